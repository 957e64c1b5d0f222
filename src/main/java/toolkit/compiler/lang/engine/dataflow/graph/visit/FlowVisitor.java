package toolkit.compiler.lang.engine.dataflow.graph.visit;

import toolkit.compiler.lang.engine.dataflow.graph.CallNode;
import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowEdge;
import toolkit.compiler.lang.engine.dataflow.graph.FlowNode;
import toolkit.compiler.lang.engine.dataflow.graph.ScopeNode;

/** Walks a graph: nodes into their expr, calls into their arguments, edges into their target. */
public abstract class FlowVisitor {
    public void visitNode(FlowNode node) {
        // A null expr is skipped, so nodes with no sub-expression can be visited.
        if (node.expr != null) node.expr.accept(this);
    }

    public void visitCall(CallNode callNode) {
        // Arguments are visited in order. A null argument throws.
        for (ErrorHandler2 arg : callNode.args) arg.accept(this);
    }

    public void visitEdge(FlowEdge edge) {
        edge.expr.accept(this);
    }

    /**
     * A scope node holds no graph nodes to walk. Override this to read its expr.
     */
    public void visitScope(ScopeNode scopeNode) {
    }
}
