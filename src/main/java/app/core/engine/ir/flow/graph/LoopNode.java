package app.core.engine.ir.flow.graph;

/** Binary node: intersection (both operands at once). */
public class LoopNode extends BinaryFlowNode {
    public LoopNode(ErrorHandler2 node, ErrorHandler2 otherNode) {
        super(node, otherNode);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitLoop(this);
    }

    @Override
    public boolean canThrow() {
        // Both operands must match, so both must be passable empty.
        return node.canThrow() && otherNode.canThrow();
    }
}
