// Stand-in for a cloud text-moderation SDK's request body (category and item).
package lib.cloud.sdk.moderation.text.model;

public class TextBody {
    private String category;
    private TextItem item;

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setItem(TextItem item) {
        this.item = item;
    }

    public TextItem getItem() {
        return item;
    }
}
