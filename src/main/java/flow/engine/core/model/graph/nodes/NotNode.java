package flow.engine.core.model.graph.nodes;

/** Unary node: its operand with text allowed anywhere. */
public class NotNode extends UnaryNode {
    /**
     * isActive comes from UnaryNode: passable when the operand is.
     */
    public NotNode(FlowNode first) {
        super(first);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitNot(this);
    }
}
