package flow.engine.core.model.graph.nodes;

/** Unary node: wrapper that passes its operand on. */
public class BreakNode extends UnaryNode {
    /**
     * isActive and Residual both look straight through to the operand.
     */
    public BreakNode(FlowNode first) {
        super(first);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitBreak(this);
    }
}
