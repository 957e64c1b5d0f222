package flow.engine.core.model.graph.nodes;

/** Binary node: interleave of both operands. */
public class ForwardNode extends BinaryNode {
    public ForwardNode(FlowNode first, FlowNode second) {
        super(first, second);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitForward(this);
    }

    @Override
    public boolean isActive() {
        // An interleave can be skipped only when both operands can.
        return first.isActive() && second.isActive();
    }
}
