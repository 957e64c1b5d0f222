package app.page.binding;

/** State a page is bound from. */
public class PageState {
    public final String title;

    /**
     * The title is fixed at construction.
     */
    public PageState(String title) {
        this.title = title;
    }
}
