package flow.engine.core.model.graph.nodes;

/**
 * Visitor over content-model nodes; visitEmpty, visitAny and visitNone are the three constants
 * (empty, any text, nothing).
 */
public interface SchemaDocument {
    Object visitForward(ForwardNode node);

    Object visitTry(TryNode node);

    Object visitLoop(LoopNode node);

    Object visitCall(CallNode node);

    Object visitContext(FlowContext node);

    Object visitBreak(BreakNode node);

    Object visitAssign(AssignNode node);

    Object visitNot(NotNode node);

    Object visitLeaf(LeafNode node);

    Object visitLabel(LabelNode node);

    Object visitCatch(CatchNode node);

    Object visitExit(ExitNode node);

    Object visitScope(ScopeNode node);

    /**
     * The constants carry no fields, so their visit methods take no node.
     */
    Object visitEmpty();

    Object visitAny();

    Object visitNone();
}
