/*
 * Walks a tree of flow nodes by double dispatch to compute an in state and an out state for one
 * FlowKey, recording each distinct FlowEdge reached in a growable array. Leaf kinds such as
 * labels, catches, exits and scopes set both states to BOTTOM, while compound nodes visit their
 * children in turn and combine the children's states through the FlowLattice. analyze resets the
 * edge count and calls compute, which stores the key and cache flag before the walk; analyzeCached
 * wraps analyze with a StateCache kept on the node. The edges, count, key and loop flag are
 * instance fields overwritten by each walk, so size and getEdges describe only the latest
 * analysis.
 */
package flow.analysis.state;

import app.core.engine.ir.flow.graph.AssignNode;
import app.core.engine.ir.flow.graph.BreakNode;
import app.core.engine.ir.flow.graph.CatchNode;
import app.core.engine.ir.flow.graph.CallNode;
import app.core.engine.ir.flow.graph.ErrorHandler2;
import app.core.engine.ir.flow.graph.ExitNode;
import app.core.engine.ir.flow.graph.FlowContext;
import app.core.engine.ir.flow.graph.FlowContext2;
import app.core.engine.ir.flow.graph.FlowEdge;
import app.core.engine.ir.flow.graph.FlowLattice;
import app.core.engine.ir.flow.graph.FlowVisitor;
import app.core.engine.ir.flow.graph.ForwardNode;
import app.core.engine.ir.flow.graph.LabelNode;
import app.core.engine.ir.flow.graph.LoopNode;
import app.core.engine.ir.flow.graph.NotNode;
import app.core.engine.ir.flow.graph.ScopeNode;
import app.core.engine.ir.flow.graph.TryNode;
import app.core.engine.ir.flow.key.CallKey;
import app.core.engine.ir.flow.key.FlowKey;
import app.core.engine.ir.flow.util.config.Flags;

public class StateVisitor implements FlowVisitor {
    /**
     * Number of valid entries at the front of edges; slots past it may still hold edges from an
     * earlier walk.
     */
    private int count;
    private FlowKey key;
    private boolean cacheable;
    private ErrorHandler2 in;
    private ErrorHandler2 out;

    /**
     * Starts at four slots and doubles when full, so a fifth distinct edge grows it to eight.
     */
    private FlowEdge[] edges = new FlowEdge[4];

    private boolean loopSeen;

    protected final FlowLattice lattice;

    protected StateVisitor(FlowLattice lattice) {
        this.lattice = lattice;
    }

    @Override
    public void reset() {
        out = in = ErrorHandler2.BOTTOM;
    }

    @Override
    public void visitForward(ForwardNode forward) {
        forward.node.accept(this);
        ErrorHandler2 otherIn = in;
        // If the first child gives BOTTOM, the result is the second child's in, with its out
        // passed through apply with the first child node.
        if (otherIn == ErrorHandler2.BOTTOM) {
            forward.otherNode.accept(this);
            out = this.lattice.apply(out, forward.node);
        } else {
            ErrorHandler2 otherOut = out;
            forward.otherNode.accept(this);
            // Each non-BOTTOM branch's out is passed through apply with the opposite child node
            // before any join, so both orders are combined symmetrically.
            if (in == ErrorHandler2.BOTTOM) {
                in = otherIn;
                out = this.lattice.apply(otherOut, forward.otherNode);
            } else {
                in = this.lattice.join(in, otherIn);
                out = this.lattice.join(this.lattice.apply(otherOut, forward.otherNode), this.lattice.apply(out, forward.node));
            }
        }
    }

    @Override
    public void visitEdge(FlowEdge edge) {
        if (this.cacheable) {
            FlowContext2 context = edge.getContext();
            FlowKey k = this.key;
            // When caching is on, an edge whose name test does not match this key's node and
            // state ends the visit with both states BOTTOM, and the edge is not recorded.
            if (!context.matches(k.node, k.state)) {
                out = in = ErrorHandler2.BOTTOM;
                return;
            }
        }
        // Edges are compared by identity, so reaching the same edge twice sets the states again
        // but does not raise count.
        for(int i = 0; i < this.count; i++) {
            if (this.edges[i] == edge) {
                this.in = edge.node.transfer(this.lattice);
                this.out = ErrorHandler2.VISITED;
                return;
            }
        }
        if (this.count == this.edges.length) {
            FlowEdge[] edges = new FlowEdge[this.edges.length * 2];
            System.arraycopy(this.edges, 0, edges, 0, this.edges.length);
            this.edges = edges;
        }
        this.edges[this.count++] = edge;
        this.in = edge.node.transfer(this.lattice);
        this.out = ErrorHandler2.VISITED;
    }

    public StatePair analyze(ErrorHandler2 node, FlowKey key, boolean cache) {
        // Nulls every slot, not just the first count, so no edge from a previous walk stays
        // referenced.
        if (Flags.clearBuffers) {
            int i = 0;
            while (true) {
                FlowEdge[] array = this.edges;
                if (i >= array.length) {
                    break;
                }
                array[i] = null;
                i++;
            }
        }
        // compute does not reset count itself, so calling it directly appends to the previous
        // walk's edges.
        this.count = 0;
        return compute(node, key, cache);
    }

    @Override
    public void clear() {
        out = in = ErrorHandler2.BOTTOM;
    }

    @Override
    public void visitLabel(LabelNode label) {
        out = in = ErrorHandler2.BOTTOM;
    }

    public final int size() {
        return this.count;
    }

    @Override
    public void visitCatch(CatchNode catchNode) {
        out = in = ErrorHandler2.BOTTOM;
    }

    /**
     * Returns the backing array itself, whose length can exceed size(); only the first size()
     * entries belong to the latest walk.
     */
    public final FlowEdge[] getEdges() {
        return this.edges;
    }

    @Override
    public void resetState() {
        out = in = ErrorHandler2.BOTTOM;
    }

    @Override
    public void visitContext(FlowContext ctx) {
        ctx.node.accept(this);
    }

    public final StatePair compute(ErrorHandler2 node, FlowKey key, boolean cache) {
        this.loopSeen = false;
        this.key = key;
        this.cacheable = cache;
        node.accept(this);
        // The out state is only kept when exactly one edge was reached
        if (this.count != 1) {
            // For example, a walk reaching zero or two edges returns a StatePair whose out is
            // null.
            out = null;
        }
        return new StatePair(in, out);
    }

    @Override
    public void visitExit(ExitNode exit) {
        out = in = ErrorHandler2.BOTTOM;
    }

    @Override
    public void visitTry(TryNode tryNode) {
        tryNode.node.accept(this);
        // The first child's out always goes through applyBack with the second node, whether or not
        // the second node is visited.
        out = this.lattice.applyBack(out, tryNode.otherNode);
        if (tryNode.node.canThrow()) {
            ErrorHandler2 prevIn = in;
            ErrorHandler2 prevOut = out;
            tryNode.otherNode.accept(this);
            // A BOTTOM in from the second child restores the first child's states; if only the
            // first was BOTTOM, the second child's states stand unchanged.
            if (in == ErrorHandler2.BOTTOM) {
                in = prevIn;
                out = prevOut;
            } else if (prevIn != ErrorHandler2.BOTTOM) {
                in = this.lattice.join(in, prevIn);
                out = this.lattice.join(prevOut, out);
            }
        }
    }

    @Override
    public void visitScope(ScopeNode scope) {
        out = in = ErrorHandler2.BOTTOM;
    }

    @Override
    public void visitLoop(LoopNode loop) {
        // Set before the children are visited and cleared only by compute, so it reports any loop
        // met anywhere in the walk.
        this.loopSeen = true;
        loop.node.accept(this);
        ErrorHandler2 otherIn = in;
        ErrorHandler2 otherOut = out;
        loop.otherNode.accept(this);
        in = this.lattice.merge(in, otherIn);
        out = this.lattice.merge(out, otherOut);
    }

    @Override
    public void visitBreak(BreakNode node) {
        node.node.accept(this);
    }

    @Override
    public void visitAssign(AssignNode assign) {
        assign.node.accept(this);
        FlowLattice flowLattice = this.lattice;
        out = flowLattice.applyBack(out, flowLattice.stateOf(assign.node));
    }

    @Override
    public void visitNot(NotNode not) {
        not.node.accept(this);
        // Only out is inverted; in keeps the child's value.
        out = this.lattice.invert(out);
    }

    @Override
    public void visitCall(CallNode call) {
        call.node.accept(this);
        ErrorHandler2 preOut = out;
        ErrorHandler2 preIn = in;
        call.otherNode.accept(this);
        in = this.lattice.join(in, preIn);
        out = this.lattice.join(out, preOut);
    }

    // Reuses a single-edge result stored on the node for this key, and stores new ones
    public StatePair analyzeCached(ErrorHandler2 node, FlowKey key) {
        // The node's cache field is untyped and is cast to StateCache.
        Object cached = node.cache;
        CallKey cacheKey;
        if (cached != null) {
            StateCache cache = (StateCache) cached;
            cacheKey = new CallKey(key.node, key.state);
            StateCache.Entry entry = (StateCache.Entry) cache.entries.get(cacheKey);
            if (entry != null) {
                // A hit reproduces a single-edge walk by setting count to one and edges[0], so
                // size and getEdges agree with a fresh analysis; in is recomputed from the edge on
                // every hit and only out is stored.
                this.count = 1;
                FlowEdge edge = this.edges[0] = entry.edge;
                return new StatePair(edge.node.transfer(this.lattice), entry.state);
            }
        } else {
            cacheKey = null;
        }
        // Passing true turns on the context filter in visitEdge for this walk.
        StatePair result = analyze(node, key, true);
        // Only single-edge results are stored, matching compute, which keeps out only in that
        // case.
        if (this.count == 1) {
            StateCache cache = (StateCache) node.cache;
            if (cache == null) {
                cache = new StateCache();
                node.cache = cache;
            }
            // Reuses the key built for the lookup when a cache already existed, otherwise builds
            // one from the same node and state.
            CallKey entryKey = cacheKey == null
                    ? new CallKey(key.node, key.state) : cacheKey;
            cache.entries.put(entryKey, new StateCache.Entry(this.edges[0], result.out));
        }
        return result;
    }

    public final boolean isLoopSeen() {
        return this.loopSeen;
    }

    /**
     * Pairs a walk's in and out states; out is null when the walk did not reach exactly one edge.
     */
    public static class StatePair {
        public final ErrorHandler2 in;
        public final ErrorHandler2 out;

        public StatePair(ErrorHandler2 in, ErrorHandler2 out) {
            this.in = in;
            this.out = out;
        }
    }
}
