package toolkit.compiler.lang.engine.dataflow.graph;

import toolkit.compiler.lang.engine.dataflow.graph.visit.FlowVisitor;

/** An edge to the node expr; analyses may follow it later (worklist) instead of at once. */
public class FlowEdge extends ErrorHandler2 {
    /**
     * FlowVisitor follows expr at once, so a null expr throws there.
     */
    public final ErrorHandler2 expr;

    public FlowEdge(ErrorHandler2 expr) {
        this.expr = expr;
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitEdge(this);
    }
}
