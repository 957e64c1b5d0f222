package flow.engine.core.model.graph.nodes;

/** Terminal node: a key scope (identity constraint) named name. */
public class ScopeNode extends FlowNode {
    public final String name;

    public ScopeNode(String name) {
        this.name = name;
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitScope(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
