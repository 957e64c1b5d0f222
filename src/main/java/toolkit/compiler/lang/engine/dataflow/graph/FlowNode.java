package toolkit.compiler.lang.engine.dataflow.graph;

import toolkit.compiler.lang.engine.dataflow.graph.visit.FlowVisitor;

/** A graph node with one sub-expression (expr). */
public class FlowNode extends RefTarget {
    /**
     * This field is mutable and may be null. FlowVisitor skips a null expr.
     */
    public ErrorHandler2 expr;

    public FlowNode(ErrorHandler2 expr) {
        this.expr = expr;
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitNode(this);
    }
}
