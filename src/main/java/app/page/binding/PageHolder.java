package app.page.binding;

import app.core.ui.framework.screen.model.FlowContext2;

/** Holds the page a binder attached last. */
public class PageHolder {
    private FlowContext2 page;

    public void attach(FlowContext2 page) {
        // This replaces any earlier page. getPage is null until the first attach.
        this.page = page;
    }

    public FlowContext2 getPage() {
        return page;
    }
}
