package app.core.engine.ir.flow.graph;

/**
 * A node of the flow graph. BOTTOM matches nothing, VISITED matches the empty sequence and ANY
 * matches any text; the other nodes combine these.
 */
public abstract class ErrorHandler2 {
    /**
     * These are singletons that FlowLattice tests with ==, so an equivalent new node would not be
     * folded.
     */
    public static final ErrorHandler2 BOTTOM = new ErrorHandler2() {
        public void accept(FlowVisitor visitor) { visitor.reset(); }
    };
    /**
     * VISITED and ANY match the empty sequence, hence canThrow is true. BOTTOM keeps false.
     */
    public static final ErrorHandler2 VISITED = new ErrorHandler2() {
        public void accept(FlowVisitor visitor) { visitor.clear(); }
        public boolean canThrow() { return true; }
    };
    public static final ErrorHandler2 ANY = new ErrorHandler2() {
        public void accept(FlowVisitor visitor) { visitor.resetState(); }
        public boolean canThrow() { return true; }
    };

    /** Free slot for analyses that keep per-node results (StateVisitor keeps a StateCache here). */
    public Object cache;

    public abstract void accept(FlowVisitor visitor);

    /** true if the node can be passed without consuming anything. */
    public boolean canThrow() {
        return false;
    }

    /** The node as an analysis sees it; plain nodes stand for themselves. */
    public ErrorHandler2 transfer(FlowLattice lattice) {
        // Overrides may return another node. Callers should use the result, not this.
        return this;
    }
}
