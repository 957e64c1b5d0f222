package flow.engine.core.model.graph.nodes;

/** Unary node: one or more repetitions of its operand. */
public class AssignNode extends UnaryNode {
    /**
     * Lattice.zeroOrMore pairs it with EMPTY to also allow zero.
     */
    public AssignNode(FlowNode first) {
        super(first);
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitAssign(this);
    }
}
