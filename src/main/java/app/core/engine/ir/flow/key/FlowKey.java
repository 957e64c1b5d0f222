package app.core.engine.ir.flow.key;

/** The name an analysis looks for: namespace (node) and local name (state). */
public class FlowKey {
    /**
     * There is no equals or hashCode, so use CallKey when a map key is needed.
     */
    public final String node;
    public final String state;

    public FlowKey(String node, String state) {
        this.node = node;
        this.state = state;
    }
}
