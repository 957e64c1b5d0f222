package flow.engine.core.model.graph.nodes;

/** Binary node: sequence, first then second. */
public class TryNode extends BinaryNode {
    public TryNode(FlowNode first, FlowNode second) {
        super(first, second);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitTry(this);
    }

    @Override
    public boolean isActive() {
        // A sequence can be skipped only when both parts can.
        return first.isActive() && second.isActive();
    }
}
