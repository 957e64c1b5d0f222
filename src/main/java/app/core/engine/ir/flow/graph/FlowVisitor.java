package app.core.engine.ir.flow.graph;

/** Visitor over flow nodes: one method per node kind, reset/clear/resetState for the constants. */
public interface FlowVisitor {
    /** ErrorHandler2.BOTTOM */
    void reset();

    /** ErrorHandler2.VISITED */
    void clear();

    /** ErrorHandler2.ANY */
    void resetState();

    /**
     * Each node's accept calls exactly one method here. A new node kind needs a method here and in
     * every visitor.
     */
    void visitEdge(FlowEdge edge);

    void visitForward(ForwardNode forward);

    void visitTry(TryNode tryNode);

    void visitLoop(LoopNode loop);

    void visitCall(CallNode call);

    void visitContext(FlowContext ctx);

    void visitBreak(BreakNode node);

    void visitAssign(AssignNode assign);

    void visitNot(NotNode not);

    void visitLabel(LabelNode label);

    void visitCatch(CatchNode catchNode);

    void visitExit(ExitNode exit);

    void visitScope(ScopeNode scope);
}
