package flow.engine.core.model.graph.nodes;

/**
 * A node of a content model. The constants (empty, nothing, any text) are the
 * lib.xml.validation.schema.engine.expression.ErrorHandler2 constants.
 */
public abstract class FlowNode {
    /** ExitNode.kind of a node that accepts any text. */
    public static final int KIND_WILDCARD = 1;
    /** ExitNode.kind of a node that accepts one value. */
    public static final int KIND_VALUE = 0;

    /**
     * Dispatches to the visitor method for the node's kind. The result type is up to the visitor.
     */
    public abstract Object accept(SchemaDocument visitor);

    /** true if the node can be passed without consuming anything. */
    public abstract boolean isActive();

    /** The node with its references expanded; plain nodes stand for themselves. */
    public FlowNode build(Lattice lattice) {
        // Only references override this, so a plain node is returned and shared unchanged.
        return this;
    }
}
