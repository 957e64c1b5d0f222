package flow.engine.core.model.graph.nodes;

/** Terminal node: a list of values. */
public class CatchNode extends FlowNode {
    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitCatch(this);
    }

    @Override
    public boolean isActive() {
        // A value list always consumes text, so it is never passable empty.
        return false;
    }
}
