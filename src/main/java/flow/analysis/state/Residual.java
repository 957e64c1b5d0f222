package flow.analysis.state;

import java.util.Arrays;
import java.util.List;

import flow.engine.core.model.graph.nodes.AssignNode;
import flow.engine.core.model.graph.nodes.BreakNode;
import flow.engine.core.model.graph.nodes.CallNode;
import flow.engine.core.model.graph.nodes.CatchNode;
import flow.engine.core.model.graph.nodes.ExitNode;
import flow.engine.core.model.graph.nodes.FlowContext;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.ForwardNode;
import flow.engine.core.model.graph.nodes.LabelNode;
import flow.engine.core.model.graph.nodes.Lattice;
import flow.engine.core.model.graph.nodes.LeafNode;
import flow.engine.core.model.graph.nodes.LoopNode;
import flow.engine.core.model.graph.nodes.NotNode;
import flow.engine.core.model.graph.nodes.SchemaDocument;
import flow.engine.core.model.graph.nodes.ScopeNode;
import flow.engine.core.model.graph.nodes.TryNode;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;

/** What is left of a node after one element matching one of the given declarations. */
final class Residual implements SchemaDocument {
    private final Lattice lattice;
    private final List<LeafNode> owners;

    Residual(Lattice lattice, LeafNode[] owners) {
        this.lattice = lattice;
        this.owners = Arrays.asList(owners);
    }

    FlowNode of(FlowNode node) {
        return (FlowNode) node.accept(this);
    }

    public Object visitForward(ForwardNode n) {
        // Interleave: the element comes from one operand while the other stays whole.
        return lattice.choice(lattice.interleave(of(n.first), n.second), lattice.interleave(n.first, of(n.second)));
    }

    public Object visitTry(TryNode n) {
        // Sequence: the element comes from first. If first can be passed empty, it may come from
        // second instead.
        FlowNode r = lattice.sequence(of(n.first), n.second);
        return n.first.isActive() ? lattice.choice(r, of(n.second)) : r;
    }

    public Object visitLoop(LoopNode n) {
        // Intersection: both operands must take the element.
        return lattice.intersect(of(n.first), of(n.second));
    }

    public Object visitCall(CallNode n) {
        return lattice.choice(of(n.first), of(n.second));
    }

    public Object visitContext(FlowContext n) {
        // The reference must already be resolved. A null first throws NullPointerException here.
        return of(n.first);
    }

    public Object visitBreak(BreakNode n) {
        return of(n.first);
    }

    public Object visitAssign(AssignNode n) {
        // One or more: one repetition continues, then whole repetitions may follow. E.g. a+ after
        // a leaves EMPTY followed by a*, which is a*.
        return lattice.sequence(of(n.first), lattice.zeroOrMore(n.first));
    }

    public Object visitNot(NotNode n) {
        // Text allowed anywhere stays allowed in what is left.
        return lattice.mixed(of(n.first));
    }

    public Object visitLeaf(LeafNode n) {
        // A leaf is consumed, leaving EMPTY, only if it is one of the matched declarations.
        return owners.contains(n) ? ErrorHandler2.EMPTY : ErrorHandler2.NOTHING;
    }

    public Object visitLabel(LabelNode n) {
        // Attributes, text, key scopes and the constants cannot take an element, so nothing is
        // left of them.
        return ErrorHandler2.NOTHING;
    }

    public Object visitCatch(CatchNode n) {
        return ErrorHandler2.NOTHING;
    }

    public Object visitExit(ExitNode n) {
        return ErrorHandler2.NOTHING;
    }

    public Object visitScope(ScopeNode n) {
        return ErrorHandler2.NOTHING;
    }

    public Object visitEmpty() {
        return ErrorHandler2.NOTHING;
    }

    public Object visitAny() {
        return ErrorHandler2.NOTHING;
    }

    public Object visitNone() {
        return ErrorHandler2.NOTHING;
    }
}
