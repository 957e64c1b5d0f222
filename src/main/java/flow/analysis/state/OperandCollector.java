/*
 * Walks a flow node graph depth-first and adds every LeafNode it reaches to a collection the
 * caller supplies. collectFrom stores the target in the operands field and then starts the walk,
 * so visits work only after it has set a collection. For that reason one instance should not run
 * two walks at once. Two-child nodes visit first before second, and single-child wrappers visit
 * first only. The remaining node kinds stop the walk and add nothing.
 */
package flow.analysis.state;

import java.util.Collection;

import flow.engine.core.model.graph.nodes.AssignNode;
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

public class OperandCollector implements SchemaDocument {
    private Collection operands;

    @Override
    public final Object visitForward(ForwardNode node) {
        node.first.accept(this);
        node.second.accept(this);
        return null;
    }

    @Override
    public final Object visitLeaf(LeafNode edge) {
        // A leaf reachable along two paths is added twice, unless the collection itself drops
        // duplicates.
        operands.add(edge);
        return null;
    }

    @Override
    public final Object visitTry(TryNode node) {
        node.first.accept(this);
        // The second branch is walked only when the first is active, so leaves under it are
        // skipped when first is inactive.
        if (node.first.isActive())
            node.second.accept(this);
        return null;
    }

    @Override
    public final Object visitContext(FlowContext node) {
        return node.first.accept(this);
    }

    // gathers every leaf reachable from the node into the given collection
    public final void collectFrom(FlowNode node, Collection c) {
        operands = c;
        // Returns nothing; the results are only in c, which this collector still references after
        // the call.
        node.accept(this);
    }

    @Override
    public final Object visitLoop(LoopNode node) {
        node.first.accept(this);
        node.second.accept(this);
        return null;
    }

    @Override
    public final Object visitBreak(BreakNode breakNode) {
        return breakNode.first.accept(this);
    }

    @Override
    public final Object visitAssign(AssignNode assign) {
        assign.first.accept(this);
        return null;
    }

    @Override
    public final Object visitNot(NotNode not) {
        not.first.accept(this);
        return null;
    }

    @Override
    public final Object visitCall(CallNode node) {
        node.first.accept(this);
        node.second.accept(this);
        return null;
    }

    @Override
    public final Object visitEmpty() {
        return null;
    }

    @Override
    public final Object visitAny() {
        return null;
    }

    @Override
    public final Object visitLabel(LabelNode label) {
        // Label, catch, exit and scope nodes end the walk and contribute no operands.
        return null;
    }

    @Override
    public final Object visitCatch(CatchNode end) {
        return null;
    }

    @Override
    public final Object visitExit(ExitNode node) {
        return null;
    }

    @Override
    public final Object visitNone() {
        return null;
    }

    @Override
    public final Object visitScope(ScopeNode scope) {
        return null;
    }
}
