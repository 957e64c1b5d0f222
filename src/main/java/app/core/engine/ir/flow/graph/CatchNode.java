package app.core.engine.ir.flow.graph;

/** Terminal node: a data value; it holds no element. */
public class CatchNode extends ErrorHandler2 {
    /**
     * canThrow is not overridden, so this node is never passable without consuming.
     */
    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitCatch(this);
    }
}
