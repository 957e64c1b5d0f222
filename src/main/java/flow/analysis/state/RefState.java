package flow.analysis.state;

import app.xml.schema.validation.SchemaResolver;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.LeafNode;

/** Resolver of an element that matched exactly one declaration (child). */
public final class RefState extends CompositeNode {
    public final LeafNode child;

    public RefState(ElementStateFactory factory, LeafNode child) {
        // The content is built once. The same object becomes both node and the single childNodes
        // entry.
        this(factory, child, child.first.build(factory.lattice));
    }

    private RefState(ElementStateFactory factory, LeafNode child, FlowNode content) {
        // child.second decides whether undeclared attributes pass on this element.
        super(factory, content, new FlowNode[] {content}, child.second);
        this.child = child;
    }

    @Override
    protected LeafNode[] owners() {
        return new LeafNode[] {child};
    }

    @Override
    public SchemaResolver getBaseResolver() {
        // Restarts from the content remaining now, not from the declaration's full content.
        return new RefState(factory, child, getNode());
    }
}
