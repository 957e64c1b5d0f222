package app.core.ui.framework.screen.model;

/** A page model: its title. */
public class FlowContext2 {
    /**
     * It shares its simple name with the flow graph's FlowContext2, so check the import's package.
     */
    public final String title;

    public FlowContext2(String title) {
        this.title = title;
    }
}
