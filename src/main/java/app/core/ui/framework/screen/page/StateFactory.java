package app.core.ui.framework.screen.page;

/** Binds a page's state to the holder that shows it; subclasses extend onBind. */
public abstract class StateFactory {
    protected Object holder;
    protected Object state;
    private boolean bound;

    public final void bind(Object holder, Object state) {
        this.holder = holder;
        this.state = state;
        // Fields are set before onBind, so overrides can read them. Overrides must call
        // super.onBind, or isBound stays false.
        onBind();
    }

    public void onBind() {
        bound = true;
    }

    public final boolean isBound() {
        return bound;
    }
}
