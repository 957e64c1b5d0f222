package toolkit.compiler.lang.engine.dataflow.graph.nodes;

import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowContext2;
import toolkit.compiler.lang.engine.dataflow.graph.ScopeNode;

/** A lattice element (expr) as it holds in a scope. */
public class LatticeValue {
    private final FlowContext2 expr;
    private final FlowContext2 scope;

    public LatticeValue(FlowContext2 expr, FlowContext2 scope) {
        this.expr = expr;
        this.scope = scope;
    }

    public FlowContext2 getExpr() {
        return expr;
    }

    public FlowContext2 getScope() {
        return scope;
    }

    /** The value as a node of rootScope: what holds both here and in rootScope. */
    public ErrorHandler2 transfer(FlowContext2 rootScope) {
        // With no root, or with the same scope, expr is kept as it is. Otherwise only facts in
        // both survive: expr {a,b} in root {b,c} gives {b}.
        return new ScopeNode(rootScope == null || rootScope.equals(scope) ? expr : FlowContext2.merge(expr, rootScope));
    }
}
