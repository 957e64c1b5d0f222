package app.core.engine.ir.flow.graph;

/** A node with one operand. */
public abstract class UnaryFlowNode extends ErrorHandler2 {
    public final ErrorHandler2 node;

    protected UnaryFlowNode(ErrorHandler2 node) {
        this.node = node;
    }

    @Override
    public boolean canThrow() {
        // A wrapper is passable empty exactly when its operand is.
        return node.canThrow();
    }
}
