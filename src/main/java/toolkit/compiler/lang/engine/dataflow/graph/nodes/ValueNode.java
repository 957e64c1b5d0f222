package toolkit.compiler.lang.engine.dataflow.graph.nodes;

import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowNode;

/** A node that carries a lattice value. */
public class ValueNode extends FlowNode {
    /**
     * This field is public and mutable. It may be null, since AssignNode and BranchNode start with
     * it null.
     */
    public LatticeValue value;

    public ValueNode(ErrorHandler2 expr, LatticeValue value) {
        super(expr);
        this.value = value;
    }

    public LatticeValue getValue() {
        return value;
    }
}
