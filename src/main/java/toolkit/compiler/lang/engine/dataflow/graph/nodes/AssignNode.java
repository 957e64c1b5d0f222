package toolkit.compiler.lang.engine.dataflow.graph.nodes;

import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;

/** An assignment: its value is the meet of the values found in its expression. */
public class AssignNode extends ValueNode {
    public AssignNode(ErrorHandler2 expr) {
        // The node starts with a null value, so getValue() returns null until one is assigned.
        super(expr, null);
    }
}
