// Stand-in for a cloud text-moderation SDK's request item (the text to check).
package lib.cloud.sdk.moderation.text.model;

public class TextItem {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
