package flow.engine.core.model.graph.nodes;

/** Binary node: intersection, both operands at once. */
public class LoopNode extends BinaryNode {
    public LoopNode(FlowNode first, FlowNode second) {
        super(first, second);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitLoop(this);
    }

    @Override
    public boolean isActive() {
        // An intersection can be skipped only when both operands can.
        return first.isActive() && second.isActive();
    }
}
