package lib.xml.validation.schema.engine.grammar.model.leaf;

import flow.engine.core.model.graph.nodes.FlowNode;
import lib.xml.validation.schema.engine.expression.FlowEdge;

/** An element declared in this grammar, validated here. */
public class LeafState extends FlowEdge {
    /**
     * Same as FlowEdge. The type marks declarations this grammar validates itself.
     */
    public LeafState(String namespaceUri, String localName, FlowNode content, boolean ignoreUndeclaredAttributes) {
        super(namespaceUri, localName, content, ignoreUndeclaredAttributes);
    }
}
