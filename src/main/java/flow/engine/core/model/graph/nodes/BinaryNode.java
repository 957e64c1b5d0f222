package flow.engine.core.model.graph.nodes;

/** A node with two operands. */
public abstract class BinaryNode extends FlowNode {
    public final FlowNode first;
    public final FlowNode second;

    /**
     * Operands are final. Subclasses decide isActive from both.
     */
    protected BinaryNode(FlowNode first, FlowNode second) {
        this.first = first;
        this.second = second;
    }
}
