package app.core.engine.ir.flow.graph;

/**
 * Builds combined nodes, folding in BOTTOM (matches nothing) and VISITED (matches the empty
 * sequence) so that results stay small.
 */
public class FlowLattice {
    /** Choice: BOTTOM is the identity. */
    public ErrorHandler2 join(ErrorHandler2 a, ErrorHandler2 b) {
        if (a == ErrorHandler2.BOTTOM) return b;
        // a == b is identity only, so equal but distinct nodes still get a CallNode.
        if (b == ErrorHandler2.BOTTOM || a == b) return a;
        return new CallNode(a, b);
    }

    /** Interleave: BOTTOM absorbs, VISITED is the identity. */
    public ErrorHandler2 apply(ErrorHandler2 a, ErrorHandler2 b) {
        if (a == ErrorHandler2.BOTTOM || b == ErrorHandler2.BOTTOM) return ErrorHandler2.BOTTOM;
        // For example, apply(VISITED, x) is x, and apply(BOTTOM, x) is BOTTOM.
        if (a == ErrorHandler2.VISITED) return b;
        if (b == ErrorHandler2.VISITED) return a;
        return new ForwardNode(a, b);
    }

    /** Sequence, a then b: BOTTOM absorbs, VISITED is the identity. */
    public ErrorHandler2 applyBack(ErrorHandler2 a, ErrorHandler2 b) {
        if (a == ErrorHandler2.BOTTOM || b == ErrorHandler2.BOTTOM) return ErrorHandler2.BOTTOM;
        if (a == ErrorHandler2.VISITED) return b;
        if (b == ErrorHandler2.VISITED) return a;
        return new TryNode(a, b);
    }

    /** Intersection: BOTTOM absorbs. */
    public ErrorHandler2 merge(ErrorHandler2 a, ErrorHandler2 b) {
        if (a == ErrorHandler2.BOTTOM || b == ErrorHandler2.BOTTOM) return ErrorHandler2.BOTTOM;
        // Intersecting a node with itself gives the node unchanged.
        if (a == b) return a;
        return new LoopNode(a, b);
    }

    /** Zero or more repetitions of node. */
    public ErrorHandler2 stateOf(ErrorHandler2 node) {
        // Repeating BOTTOM or VISITED can only match the empty sequence, so the result is VISITED.
        if (node == ErrorHandler2.BOTTOM || node == ErrorHandler2.VISITED) return ErrorHandler2.VISITED;
        // Zero or more is built as one or more (AssignNode) or empty.
        return join(new AssignNode(node), ErrorHandler2.VISITED);
    }

    /** node with text allowed anywhere in it. */
    public ErrorHandler2 invert(ErrorHandler2 node) {
        if (node == ErrorHandler2.BOTTOM) return ErrorHandler2.BOTTOM;
        // The empty sequence with text allowed anywhere is just text, so the result is ANY.
        if (node == ErrorHandler2.VISITED) return ErrorHandler2.ANY;
        // Inverting again adds nothing, so no nested NotNode is built.
        if (node instanceof NotNode || node == ErrorHandler2.ANY) return node;
        return new NotNode(node);
    }
}
