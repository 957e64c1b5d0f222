package app.core.engine.ir.flow.graph;

/** A node with two operands. */
public abstract class BinaryFlowNode extends ErrorHandler2 {
    /**
     * Order matters for TryNode, which matches node first, then otherNode.
     */
    public final ErrorHandler2 node;
    public final ErrorHandler2 otherNode;

    protected BinaryFlowNode(ErrorHandler2 node, ErrorHandler2 otherNode) {
        this.node = node;
        this.otherNode = otherNode;
    }
}
