package toolkit.compiler.lang.engine.dataflow.graph;

import toolkit.compiler.lang.engine.dataflow.graph.visit.FlowVisitor;

/** A call: its arguments are evaluated in the caller's scope. */
public class CallNode extends ErrorHandler2 {
    public final ErrorHandler2[] args;

    /**
     * The varargs array is kept as given, not copied.
     */
    public CallNode(ErrorHandler2... args) {
        this.args = args;
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitCall(this);
    }
}
