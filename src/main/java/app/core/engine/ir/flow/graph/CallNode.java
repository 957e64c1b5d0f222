package app.core.engine.ir.flow.graph;

/** Binary node: choice of either operand. */
public class CallNode extends BinaryFlowNode {
    public CallNode(ErrorHandler2 node, ErrorHandler2 otherNode) {
        super(node, otherNode);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitCall(this);
    }

    @Override
    public boolean canThrow() {
        // A choice can be passed empty if either branch can.
        return node.canThrow() || otherNode.canThrow();
    }
}
