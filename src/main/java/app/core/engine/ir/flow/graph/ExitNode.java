package app.core.engine.ir.flow.graph;

/** Terminal node: a fixed value; it holds no element. */
public class ExitNode extends ErrorHandler2 {
    public final String name;

    public ExitNode(String name) {
        this.name = name;
    }

    @Override
    public void accept(FlowVisitor visitor) {
        visitor.visitExit(this);
    }
}
