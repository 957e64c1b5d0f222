package app.core.engine.ir.flow.graph;

/** Unary node: reference to a named node. */
public class FlowContext extends UnaryFlowNode {
    /**
     * It is passable without consuming exactly when the referenced node is.
     */
    public FlowContext(ErrorHandler2 node) {
        super(node);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitContext(this);
    }
}
