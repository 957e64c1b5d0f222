package app.core.engine.ir.flow.graph;

/** Binary node: sequence, node first then otherNode. */
public class TryNode extends BinaryFlowNode {
    public TryNode(ErrorHandler2 node, ErrorHandler2 otherNode) {
        super(node, otherNode);
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitTry(this);
    }

    @Override
    public boolean canThrow() {
        // A sequence is passable empty only when both of its parts are.
        return node.canThrow() && otherNode.canThrow();
    }
}
