package app.core.engine.ir.flow.graph;

/** Unary node: its operand with text allowed anywhere. */
public class NotNode extends UnaryFlowNode {
    /**
     * canThrow is inherited from the operand. Allowing text does not make it passable empty.
     */
    public NotNode(ErrorHandler2 node) {
        super(node);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitNot(this);
    }
}
