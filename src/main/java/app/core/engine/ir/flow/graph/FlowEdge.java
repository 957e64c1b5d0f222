package app.core.engine.ir.flow.graph;

/** An element: a name test (its context) and the node that describes its content. */
public class FlowEdge extends ErrorHandler2 {
    private final FlowContext2 context;
    public final ErrorHandler2 node;

    public FlowEdge(FlowContext2 context, ErrorHandler2 node) {
        this.context = context;
        this.node = node;
    }

    public FlowContext2 getContext() {
        return context;
    }

    /**
     * canThrow is not overridden, so an element never matches empty, whatever its content.
     */
    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitEdge(this);
    }
}
