package app.core.engine.ir.flow.graph;

/** Binary node: interleave of both operands. */
public class ForwardNode extends BinaryFlowNode {
    public ForwardNode(ErrorHandler2 node, ErrorHandler2 otherNode) {
        super(node, otherNode);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitForward(this);
    }

    @Override
    public boolean canThrow() {
        // An interleave is passable empty only when both operands are.
        return node.canThrow() && otherNode.canThrow();
    }
}
