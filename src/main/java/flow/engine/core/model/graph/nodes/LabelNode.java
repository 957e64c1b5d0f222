package flow.engine.core.model.graph.nodes;

/** Terminal node: an attribute named name. */
public class LabelNode extends FlowNode {
    public final String name;

    public LabelNode(String name) {
        this.name = name;
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitLabel(this);
    }

    @Override
    public boolean isActive() {
        // Attributes consume no element content, so they never block passing.
        return true;
    }
}
