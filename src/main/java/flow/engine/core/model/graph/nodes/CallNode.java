package flow.engine.core.model.graph.nodes;

/** Binary node: choice of either operand. */
public class CallNode extends BinaryNode {
    public CallNode(FlowNode first, FlowNode second) {
        super(first, second);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitCall(this);
    }

    @Override
    public boolean isActive() {
        // A choice can be skipped when either branch can.
        return first.isActive() || second.isActive();
    }
}
