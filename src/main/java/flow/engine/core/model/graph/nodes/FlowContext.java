package flow.engine.core.model.graph.nodes;

/** Named reference to a node; first may be set after construction, to allow recursion. */
public class FlowContext extends UnaryNode {
    public final String name;

    public FlowContext(String name, FlowNode first) {
        super(first);
        this.name = name;
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitContext(this);
    }

    @Override
    public FlowNode build(Lattice lattice) {
        // Expands to the target's own build. first must be set by then, or this throws
        // NullPointerException.
        return first.build(lattice);
    }
}
