package toolkit.compiler.lang.engine.dataflow.graph;

import toolkit.compiler.lang.engine.dataflow.graph.visit.FlowVisitor;

/** A node of the data-flow graph. */
public abstract class ErrorHandler2 {
    /** A node with nothing in it. */
    public static final ErrorHandler2 EMPTY = new ErrorHandler2() {
        // Visiting EMPTY does nothing, so a walk ends there.
        public void accept(FlowVisitor visitor) {
        }
    };

    public abstract void accept(FlowVisitor visitor);
}
