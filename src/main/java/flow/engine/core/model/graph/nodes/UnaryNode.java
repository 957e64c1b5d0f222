package flow.engine.core.model.graph.nodes;

/** A node with one operand. */
public abstract class UnaryNode extends FlowNode {
    /**
     * Not final: RefGrammarState sets FlowContext.first after reading.
     */
    public FlowNode first;

    protected UnaryNode(FlowNode first) {
        this.first = first;
    }

    @Override
    public boolean isActive() {
        return first.isActive();
    }
}
