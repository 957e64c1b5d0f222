package app.core.engine.ir.flow.graph;

/** Unary node: wrapper that passes its operand on. */
public class BreakNode extends UnaryFlowNode {
    /**
     * canThrow is inherited, so it is true exactly when the operand's is.
     */
    public BreakNode(ErrorHandler2 node) {
        super(node);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitBreak(this);
    }
}
