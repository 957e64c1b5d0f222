package dataflow.analysis;

import java.util.HashMap;
import java.util.Map;

import toolkit.compiler.lang.engine.dataflow.analysis.PassOptions;
import toolkit.compiler.lang.engine.dataflow.graph.CallNode;
import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowContext2;
import toolkit.compiler.lang.engine.dataflow.graph.RefTarget;
import toolkit.compiler.lang.engine.dataflow.graph.ScopeNode;
import toolkit.compiler.lang.engine.dataflow.graph.VariableNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.BranchNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.RefInfo;

/** The graph an analysis runs on: its entry branch, root scope, lattice and named definitions. */
public class FlowContext {
    public final Lattice lattice = new Lattice();
    public final BranchNode entry;
    public final FlowContext2 rootScope;
    private final Map<String, RefInfo> refs = new HashMap<>();

    public FlowContext(BranchNode entry, FlowContext2 rootScope) {
        this.entry = entry;
        this.rootScope = rootScope;
    }

    public void define(RefInfo refInfo) {
        // Definitions are keyed by name, so a second definition with the same name replaces the
        // first.
        refs.put(refInfo.name, refInfo);
    }

    /** The node made by factory from the definition that options names under key, or null. */
    public ErrorHandler2 resolveRef(PassOptions options, String key, RefFactory factory) {
        // options.get(key) gives a definition name, and an unknown name yields null without
        // calling factory.
        RefInfo refInfo = refs.get(options.get(key));
        return refInfo == null ? null : factory.create(refInfo);
    }

    public interface RefFactory {
        RefTarget create(RefInfo refInfo);
    }

    /** Current values of the variables, and how a node is refined by another. */
    public static class Lattice {
        private final Map<String, ErrorHandler2> current = new HashMap<>();

        public void setCurrentValue(String var, ErrorHandler2 value) {
            // This overwrites any earlier value; with null, currentValue falls back to the scope
            // node.
            current.put(var, value);
        }

        /** The value bound to the scope's variable, or the scope node itself when unbound. */
        public ErrorHandler2 currentValue(ScopeNode scopeNode) {
            // scopeNode.expr must be a VariableNode, and any other expression throws
            // ClassCastException.
            ErrorHandler2 value = current.get(((VariableNode) scopeNode.expr).getVar());
            return value != null ? value : scopeNode;
        }

        /** node, then by: node alone is dropped when it is empty. */
        public ErrorHandler2 refine(ErrorHandler2 node, ErrorHandler2 by) {
            // Null counts as empty too: refine(null, b) returns b itself rather than a new node.
            return node == null || node == ErrorHandler2.EMPTY ? by : new CallNode(node, by);
        }
    }
}
