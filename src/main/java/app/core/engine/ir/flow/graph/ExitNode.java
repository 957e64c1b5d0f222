package app.core.engine.ir.flow.graph;

/** Terminal node: a fixed value; it holds no element. */
public class ExitNode extends ErrorHandler2 {
    /**
     * canThrow stays false, so this node always consumes something.
     */
    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitExit(this);
    }
}
