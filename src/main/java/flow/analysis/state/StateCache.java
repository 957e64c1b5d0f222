package flow.analysis.state;

import java.util.HashMap;
import java.util.Map;

import app.core.engine.ir.flow.graph.ErrorHandler2;
import app.core.engine.ir.flow.graph.FlowEdge;

/**
 * Per-node cache of StateVisitor.analyzeCached: maps a CallKey to the single edge reached and the
 * out state computed for it.
 */
public class StateCache {
    /**
     * The map is raw. Per the class comment, keys are CallKey and values Entry, so readers must
     * cast.
     */
    public final Map entries = new HashMap();

    public static class Entry {
        public final FlowEdge edge;
        public final ErrorHandler2 state;

        public Entry(FlowEdge edge, ErrorHandler2 state) {
            this.edge = edge;
            this.state = state;
        }
    }
}
