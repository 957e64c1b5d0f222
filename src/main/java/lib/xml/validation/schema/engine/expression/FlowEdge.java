package lib.xml.validation.schema.engine.expression;

import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.LeafNode;

/** An element declaration of a grammar. */
public class FlowEdge extends LeafNode {
    /**
     * content becomes LeafNode.first and ignoreUndeclaredAttributes becomes second.
     */
    public FlowEdge(String namespaceUri, String localName, FlowNode content, boolean ignoreUndeclaredAttributes) {
        super(namespaceUri, localName, content, ignoreUndeclaredAttributes);
    }
}
