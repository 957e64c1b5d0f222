package app.core.engine.ir.flow.graph;

/** Terminal node: a list of values; it holds no element. */
public class ScopeNode extends ErrorHandler2 {
    /**
     * canThrow stays false, so this node always consumes something.
     */
    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitScope(this);
    }
}
