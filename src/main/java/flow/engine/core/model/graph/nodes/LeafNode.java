package flow.engine.core.model.graph.nodes;

/**
 * An element: a name test (namespace and local name, null for any), its content (first) and
 * whether undeclared attributes are ignored on it (second).
 */
public class LeafNode extends FlowNode {
    public final String namespaceUri;
    public final String localName;
    /**
     * first can be replaced after construction. second cannot.
     */
    public FlowNode first;
    public final boolean second;

    public LeafNode(String namespaceUri, String localName, FlowNode first, boolean second) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.first = first;
        this.second = second;
    }

    public boolean matches(String namespaceUri, String localName) {
        // A null test matches anything. A null argument matches only a null test.
        return (this.namespaceUri == null || this.namespaceUri.equals(namespaceUri))
                && (this.localName == null || this.localName.equals(localName));
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitLeaf(this);
    }

    @Override
    public boolean isActive() {
        // An element always consumes input, so it is never passable.
        return false;
    }
}
