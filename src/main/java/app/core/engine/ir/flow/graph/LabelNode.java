package app.core.engine.ir.flow.graph;

/** Terminal node: an attribute; it holds no element. */
public class LabelNode extends ErrorHandler2 {
    /**
     * canThrow stays false, so an attribute node always consumes something.
     */
    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitLabel(this);
    }
}
