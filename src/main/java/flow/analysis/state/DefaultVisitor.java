/*
 * Abstract base for visitors whose visit methods each take one node kind and return a boolean.
 * Every method, including the isEmpty and isSimple queries, returns false, so a subclass overrides
 * only the cases that should answer true.
 */
package flow.analysis.state;

import flow.engine.core.model.graph.nodes.CatchNode;
import flow.engine.core.model.graph.nodes.ExitNode;
import flow.engine.core.model.graph.nodes.LabelNode;
import flow.engine.core.model.graph.nodes.LeafNode;
import flow.engine.core.model.graph.nodes.ScopeNode;

abstract public class DefaultVisitor {
    public boolean visitLeaf(LeafNode edge) {
        return false;
    }

    boolean isEmpty() {
        return false;
    }

    public boolean visitOperator(CatchNode end) {
        return false;
    }

    public boolean visitTerminal(LabelNode label) {
        return false;
    }

    public boolean visitBinary(ExitNode exit) {
        return false;
    }

    public boolean visitUnary(ScopeNode scope) {
        return false;
    }

    public boolean isSimple() {
        return false;
    }
}
