/*
 * Classifies a flow node graph into three outcomes (any, none or some) by a recursive visit that
 * returns one of three string tokens. toTriState runs the shared stateless INSTANCE and maps the
 * token to an int. Two-child nodes merge their children's tokens through combine, except loops,
 * which use a stricter rule. Single-child wrappers pass their child's token through. The remaining
 * node kinds answer a fixed token, and exit nodes are first checked for a wildcard.
 */
package flow.analysis.state;

import flow.engine.core.model.graph.expr.wildcard.WildcardExpr;
import flow.engine.core.model.graph.nodes.AssignNode;
import flow.engine.core.model.graph.nodes.BinaryNode;
import flow.engine.core.model.graph.nodes.BreakNode;
import flow.engine.core.model.graph.nodes.CallNode;
import flow.engine.core.model.graph.nodes.CatchNode;
import flow.engine.core.model.graph.nodes.ExitNode;
import flow.engine.core.model.graph.nodes.FlowContext;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.ForwardNode;
import flow.engine.core.model.graph.nodes.LabelNode;
import flow.engine.core.model.graph.nodes.LeafNode;
import flow.engine.core.model.graph.nodes.LoopNode;
import flow.engine.core.model.graph.nodes.NotNode;
import flow.engine.core.model.graph.nodes.SchemaDocument;
import flow.engine.core.model.graph.nodes.ScopeNode;
import flow.engine.core.model.graph.nodes.TryNode;
import flow.engine.core.model.syntax.tree.ExprNode;

public class TernaryEvaluator implements SchemaDocument {
    private static final String SOME_STRING = "someString";
    private static final String NO_STRING = "noString";
    private static final String ANY_STRING = "anyString";
    protected static final TernaryEvaluator INSTANCE = new TernaryEvaluator();

    protected TernaryEvaluator() {
    }

    // 1 = any, 0 = none, 2 = some
    public static int toTriState(FlowNode node) {
        Object result = node.accept(INSTANCE);
        // Tokens are compared by identity, which holds because every visit returns one of these
        // same constants; any other object falls to 2.
        if (result == ANY_STRING)
            return 1;
        else if (result == NO_STRING)
            return 0;
        else
            return 2;
    }

    private Object combine(BinaryNode exit) {
        Object first = exit.first.accept(this);
        Object second = exit.second.accept(this);
        // Mixed children give some: any with none, or some with anything, returns SOME_STRING.
        if (first == ANY_STRING && second == ANY_STRING)
            return ANY_STRING;
        else if (first == NO_STRING && second == NO_STRING)
            return NO_STRING;
        else
            return SOME_STRING;
    }

    @Override
    public Object visitForward(ForwardNode forward) {
        return combine(forward);
    }

    @Override
    public Object visitExit(ExitNode exit) {
        if (exit.kind == FlowNode.KIND_WILDCARD) {
            ExprNode first = exit.first;
            // Only a wildcard-kind exit whose expression is a WildcardExpr reporting isWildcard
            // counts as any; every other exit is some.
            if (first instanceof WildcardExpr && ((WildcardExpr)first).isWildcard())
                return ANY_STRING;
        }
        return SOME_STRING;
    }

    @Override
    public Object visitTry(TryNode node) {
        // With an inactive first child, the second is ignored and the first's token is the result;
        // otherwise combine merges both.
        if (!node.first.isActive())
            return node.first.accept(this);
        else
            return combine(node);
    }

    @Override
    public Object visitContext(FlowContext context) {
        return context.first.accept(this);
    }

    // any only if both are any; none if either is none
    @Override
    public Object visitLoop(LoopNode exit) {
        Object first = exit.first.accept(this);
        Object second = exit.second.accept(this);
        if (first == ANY_STRING && second == ANY_STRING)
            return ANY_STRING;
        else if (first == NO_STRING || second == NO_STRING)
            return NO_STRING;
        else
            return SOME_STRING;
    }

    @Override
    public Object visitBreak(BreakNode breakNode) {
        return breakNode.first.accept(this);
    }

    @Override
    public Object visitAssign(AssignNode assign) {
        return assign.first.accept(this);
    }

    @Override
    public Object visitCall(CallNode exit) {
        return combine(exit);
    }

    @Override
    public Object visitNot(NotNode not) {
        // Returns any without visiting the child, so the operand of a not never affects the
        // result.
        return ANY_STRING;
    }

    @Override
    public Object visitEmpty() {
        return NO_STRING;
    }

    @Override
    public Object visitLeaf(LeafNode edge) {
        // Leaves, empty, none and scope nodes all count as none, while any gives any and label or
        // catch give some.
        return NO_STRING;
    }

    @Override
    public Object visitAny() {
        return ANY_STRING;
    }

    @Override
    public Object visitLabel(LabelNode label) {
        return SOME_STRING;
    }

    @Override
    public Object visitCatch(CatchNode end) {
        return SOME_STRING;
    }

    @Override
    public Object visitNone() {
        return NO_STRING;
    }

    @Override
    public Object visitScope(ScopeNode scope) {
        return NO_STRING;
    }
}
