package flow.engine.core.model.graph.nodes;

import lib.xml.validation.schema.engine.expression.ErrorHandler2;

/**
 * Builds combined nodes, folding in the constants ErrorHandler2.NOTHING (matches nothing) and
 * ErrorHandler2.EMPTY (matches the empty sequence).
 */
public class Lattice {
    public FlowNode choice(FlowNode a, FlowNode b) {
        // NOTHING is the unit of choice, and a choice with itself collapses. All tests are by
        // identity, so equal but distinct nodes are still combined.
        if (a == ErrorHandler2.NOTHING) return b;
        if (b == ErrorHandler2.NOTHING || a == b) return a;
        return new CallNode(a, b);
    }

    public FlowNode sequence(FlowNode a, FlowNode b) {
        // NOTHING absorbs and EMPTY is the unit.
        if (a == ErrorHandler2.NOTHING || b == ErrorHandler2.NOTHING) return ErrorHandler2.NOTHING;
        if (a == ErrorHandler2.EMPTY) return b;
        if (b == ErrorHandler2.EMPTY) return a;
        return new TryNode(a, b);
    }

    public FlowNode interleave(FlowNode a, FlowNode b) {
        if (a == ErrorHandler2.NOTHING || b == ErrorHandler2.NOTHING) return ErrorHandler2.NOTHING;
        if (a == ErrorHandler2.EMPTY) return b;
        if (b == ErrorHandler2.EMPTY) return a;
        return new ForwardNode(a, b);
    }

    public FlowNode intersect(FlowNode a, FlowNode b) {
        if (a == ErrorHandler2.NOTHING || b == ErrorHandler2.NOTHING) return ErrorHandler2.NOTHING;
        // The intersection of a node with itself is that node.
        if (a == b) return a;
        return new LoopNode(a, b);
    }

    public FlowNode zeroOrMore(FlowNode a) {
        // Zero or more of NOTHING or of EMPTY matches only the empty sequence.
        if (a == ErrorHandler2.NOTHING || a == ErrorHandler2.EMPTY) return ErrorHandler2.EMPTY;
        return choice(new AssignNode(a), ErrorHandler2.EMPTY);
    }

    public FlowNode mixed(FlowNode a) {
        if (a == ErrorHandler2.NOTHING) return a;
        // Text allowed in an empty model means any text. Applying mixed twice changes nothing.
        if (a == ErrorHandler2.EMPTY) return ErrorHandler2.ANY;
        if (a instanceof NotNode || a == ErrorHandler2.ANY) return a;
        return new NotNode(a);
    }
}
