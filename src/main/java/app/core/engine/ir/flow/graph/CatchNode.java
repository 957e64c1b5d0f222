package app.core.engine.ir.flow.graph;

/** Terminal node: a data value; it holds no element. */
public class CatchNode extends ErrorHandler2 {
    public final String name;

    public CatchNode(String name) {
        this.name = name;
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitCatch(this);
    }
}
