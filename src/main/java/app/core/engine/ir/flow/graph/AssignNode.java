package app.core.engine.ir.flow.graph;

/** Unary node: one or more repetitions of its operand. */
public class AssignNode extends UnaryFlowNode {
    /**
     * It is passable without consuming only when its operand is.
     */
    public AssignNode(ErrorHandler2 node) {
        super(node);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitAssign(this);
    }
}
