package toolkit.compiler.lang.engine.dataflow.graph.nodes;

import toolkit.compiler.lang.engine.dataflow.graph.RefTarget;

/** A named definition a reference may resolve to. */
public class RefInfo {
    public final String name;
    /**
     * Only a RefTarget, such as a FlowNode, can be the target of a reference.
     */
    public final RefTarget expr;

    public RefInfo(String name, RefTarget expr) {
        this.name = name;
        this.expr = expr;
    }
}
