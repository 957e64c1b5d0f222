package flow.engine.core.model.graph.nodes;

import flow.engine.core.model.syntax.tree.ExprNode;

/** Text node: kind is FlowNode.KIND_WILDCARD or KIND_VALUE, first the expression the text must match. */
public class ExitNode extends FlowNode {
    public final int kind;
    public final ExprNode first;

    public ExitNode(int kind, ExprNode first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object accept(SchemaDocument visitor) {
        return visitor.visitExit(this);
    }

    @Override
    public boolean isActive() {
        // Reported as not passable even if first would match an empty string.
        return false;
    }
}
