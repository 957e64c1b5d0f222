package toolkit.compiler.lang.engine.dataflow.graph;

import toolkit.compiler.lang.engine.dataflow.graph.visit.FlowVisitor;

/** A use or definition of a scoped value; expr names it (a VariableNode for variables). */
public class ScopeNode extends ErrorHandler2 {
    public final FlowContext2 expr;

    public ScopeNode(FlowContext2 expr) {
        this.expr = expr;
    }

    @Override
    public void accept(FlowVisitor visitor) {
        // The default visitScope does nothing, so a walk never goes past a scope node.
        visitor.visitScope(this);
    }
}
