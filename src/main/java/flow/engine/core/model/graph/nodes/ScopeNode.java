package flow.engine.core.model.graph.nodes;

/** Terminal node: a key scope (identity constraint). */
public class ScopeNode extends FlowNode {
    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitScope(this);
    }

    @Override
    public boolean isActive() {
        // A key scope consumes nothing, so it never blocks passing.
        return true;
    }
}
