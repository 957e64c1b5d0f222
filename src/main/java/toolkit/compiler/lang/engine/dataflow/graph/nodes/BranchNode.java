package toolkit.compiler.lang.engine.dataflow.graph.nodes;

import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowNode;

/**
 * A branch to target. state 1: the body's free variables are bound from the target's body;
 * state 2: the target's value flows back into this one. assign receives the branch's value.
 */
public class BranchNode extends ValueNode {
    /**
     * target starts null and is not set by the constructor.
     */
    public int state;
    public BranchNode target;
    public FlowNode body;
    public final AssignNode assign;

    public BranchNode(ErrorHandler2 expr, int state, FlowNode body) {
        super(expr, null);
        this.state = state;
        this.body = body;
        // Each branch gets its own AssignNode over EMPTY, so walking that node visits nothing.
        this.assign = new AssignNode(ErrorHandler2.EMPTY);
    }
}
