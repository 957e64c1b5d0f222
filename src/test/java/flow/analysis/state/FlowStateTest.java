package flow.analysis.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import app.core.engine.ir.flow.graph.CallNode;
import app.core.engine.ir.flow.graph.ErrorHandler2;
import app.core.engine.ir.flow.graph.ExitNode;
import app.core.engine.ir.flow.graph.FlowContext2;
import app.core.engine.ir.flow.graph.FlowEdge;
import app.core.engine.ir.flow.graph.FlowLattice;
import app.core.engine.ir.flow.graph.ForwardNode;
import app.core.engine.ir.flow.graph.NotNode;
import app.core.engine.ir.flow.graph.TryNode;
import app.core.engine.ir.flow.key.FlowKey;
import app.xml.schema.validation.AbstractContainerState;
import app.xml.schema.validation.ContainerState;
import app.xml.schema.validation.ErrorKind;
import flow.engine.core.model.graph.expr.wildcard.WildcardExpr;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.LabelNode;
import flow.engine.core.model.graph.nodes.Lattice;
import flow.engine.core.model.graph.nodes.LeafNode;
import flow.engine.core.model.graph.nodes.LoopNode;

/**
 * Tests for StateVisitor, its cache, TernaryEvaluator, OperandCollector and ElementStateFactory,
 * ending with whole documents run through AbstractContainerState.
 */
public class FlowStateTest {
    /**
     * This is fully qualified because the imported ErrorHandler2 is a different class, the flow
     * graph one.
     */
    private static final FlowNode EMPTY = lib.xml.validation.schema.engine.expression.ErrorHandler2.EMPTY;

    /**
     * JUnit 4 builds a new test instance for each method, so the visitor's size(), edges and loop
     * flag start afresh in every test.
     */
    private final StateVisitor visitor = new StateVisitor(new FlowLattice()) {};
    /**
     * Each edge gets its own content object, so assertSame can tell which edge's content came
     * back.
     */
    private final ErrorHandler2 contentA = new ExitNode(), contentB = new ExitNode();
    private final FlowEdge a = new FlowEdge(new FlowContext2("", "a"), contentA);
    private final FlowEdge b = new FlowEdge(new FlowContext2("", "b"), contentB);

    @Test
    public void analyzeGivesMatchedContentAndWhatFollows() {
        TryNode seq = new TryNode(a, b);
        // For a sequence, a matching first element yields that element's content as in and the
        // rest of the sequence as out, and records exactly that one edge.
        StateVisitor.StatePair p = visitor.analyze(seq, new FlowKey("", "a"), true);
        assertSame(contentA, p.in);
        assertSame(b, p.out);
        assertEquals(1, visitor.size());
        assertSame(a, visitor.getEdges()[0]);

        // b cannot match while a is still required first, so in is BOTTOM and nothing follows.
        p = visitor.analyze(seq, new FlowKey("", "b"), true);
        assertSame(ErrorHandler2.BOTTOM, p.in);
        assertNull(p.out);
    }

    @Test
    public void optionalFirstInterleaveAndMixedReachTheSecondOperand() {
        // A CallNode with VISITED makes a skippable, so b matches directly and VISITED is what
        // remains.
        StateVisitor.StatePair p = visitor.analyze(new TryNode(new CallNode(a, ErrorHandler2.VISITED), b), new FlowKey("", "b"), true);
        assertSame(contentB, p.in);
        assertSame(ErrorHandler2.VISITED, p.out);

        // Under ForwardNode either operand may come first; matching b leaves a still to come.
        p = visitor.analyze(new ForwardNode(a, b), new FlowKey("", "b"), true);
        assertSame(contentB, p.in);
        assertSame(a, p.out);

        // After a under NotNode, the residual is ANY.
        p = visitor.analyze(new NotNode(a), new FlowKey("", "a"), true);
        assertSame(ErrorHandler2.ANY, p.out);
    }

    @Test
    public void elementSharedByBothInterleaveOperandsKeepsBothResiduals() {
        FlowEdge c = new FlowEdge(new FlowContext2("", "c"), new ExitNode());
        TryNode ab = new TryNode(a, b), ac = new TryNode(a, c);
        // The set comparison ignores which side of the choice holds which residual.
        CallNode out = (CallNode) visitor.analyze(new ForwardNode(ab, ac), new FlowKey("", "a"), true).out;
        // after one a: (b & a,c) | (c & a,b)
        assertEquals(new HashSet<Object>(Arrays.asList(b, c)),
                new HashSet<Object>(Arrays.asList(((ForwardNode) out.node).node, ((ForwardNode) out.otherNode).node)));
    }

    @Test
    public void twoMatchedElementsJoinContentAndDropWhatFollows() {
        ErrorHandler2 contentA2 = new ExitNode();
        // a2 has a null namespace where a has "", yet both match the key ("", "a"), as size() == 2
        // below shows.
        FlowEdge a2 = new FlowEdge(new FlowContext2(null, "a"), contentA2);
        // When two edges match, in joins both contents in a CallNode and out is null. The
        // assertions fix the order: the later operand's content is in node.
        StateVisitor.StatePair p = visitor.analyze(new CallNode(a, a2), new FlowKey("", "a"), true);
        assertEquals(2, visitor.size());
        assertNull(p.out);
        CallNode in = (CallNode) p.in;
        assertSame(contentA2, in.node);
        assertSame(contentA, in.otherNode);

        // Matching under the flow LoopNode is reported through isLoopSeen rather than through the
        // result.
        visitor.analyze(new app.core.engine.ir.flow.graph.LoopNode(a, a), new FlowKey("", "a"), true);
        assertTrue(visitor.isLoopSeen());
    }

    @Test
    public void analyzeCachedKeepsOnlySingleElementResults() {
        TryNode seq = new TryNode(a, b);
        visitor.analyzeCached(seq, new FlowKey("", "a"));
        visitor.analyzeCached(seq, new FlowKey("", "b"));
        // Key a matches one edge and key b matches none. Only the single-element result is stored,
        // giving one entry.
        assertEquals(1, ((StateCache) seq.cache).entries.size());

        // This call overwrites the visitor's edges. The cached lookup below must restore a as the
        // matched edge, not leave b.
        visitor.analyze(b, new FlowKey("", "b"), true);
        StateVisitor.StatePair p = visitor.analyzeCached(seq, new FlowKey("", "a"));
        assertSame(contentA, p.in);
        assertSame(b, p.out);
        assertSame(a, visitor.getEdges()[0]);
    }

    @Test
    public void ternaryEvaluatorAndOperandCollectorFollowActiveOperands() {
        LeafNode la = new LeafNode("", "a", EMPTY, false), lb = new LeafNode("", "b", EMPTY, false);
        FlowNode text = new flow.engine.core.model.graph.nodes.NotNode(lb);
        // Results seen here: a NotNode around a leaf gives 1, a bare leaf gives 0, and a choice
        // with a label gives 2.
        assertEquals(1, TernaryEvaluator.toTriState(text));
        assertEquals(0, TernaryEvaluator.toTriState(la));
        assertEquals(2, TernaryEvaluator.toTriState(new flow.engine.core.model.graph.nodes.CallNode(la, new LabelNode("x"))));
        // an inactive first operand decides a sequence alone; one none side makes an intersection none
        assertEquals(0, TernaryEvaluator.toTriState(new flow.engine.core.model.graph.nodes.TryNode(la, text)));
        assertEquals(0, TernaryEvaluator.toTriState(new LoopNode(la, text)));
        // A lone "*" wildcard gives 1, while a prefixed one like "a*" gives 2.
        assertEquals(1, TernaryEvaluator.toTriState(new flow.engine.core.model.graph.nodes.ExitNode(FlowNode.KIND_WILDCARD, new WildcardExpr("*"))));
        assertEquals(2, TernaryEvaluator.toTriState(new flow.engine.core.model.graph.nodes.ExitNode(FlowNode.KIND_WILDCARD, new WildcardExpr("a*"))));
        // "*" may span several characters, but the characters after it must still match the end.
        // "abbc" matches and "abd" does not.
        assertTrue(new WildcardExpr("a*c").matches("abbc"));
        assertTrue(!new WildcardExpr("a*c").matches("abd"));

        List<Object> leaves = new ArrayList<>();
        // A sequence whose first operand cannot be skipped collects only that operand. A choice
        // with EMPTY makes it skippable, so lb is collected too.
        new OperandCollector().collectFrom(new flow.engine.core.model.graph.nodes.TryNode(la, lb), leaves);
        assertEquals(Arrays.asList(la), leaves);
        leaves.clear();
        new OperandCollector().collectFrom(new flow.engine.core.model.graph.nodes.TryNode(
                new flow.engine.core.model.graph.nodes.CallNode(la, EMPTY), lb), leaves);
        assertEquals(Arrays.asList(la, lb), leaves);
    }

    // r = attribute id, then a, then b
    private final LeafNode la = new LeafNode("", "a", EMPTY, false), lb = new LeafNode("", "b", EMPTY, false);
    /**
     * The root is r with content: label id, then la, then lb.
     */
    private final LeafNode root = new LeafNode("", "r", new flow.engine.core.model.graph.nodes.TryNode(new LabelNode("id"),
            new flow.engine.core.model.graph.nodes.TryNode(la, lb)), false);

    @Test
    public void validatorAcceptsValidDocumentAndReportsEachErrorKind() throws Exception {
        // validate returns error kinds in the order they were reported, and an empty list for a
        // valid document.
        assertEquals(Arrays.asList(), validate(root, "<r id='1'><a/><b/></r>"));
        // A missing id is not reported in these cases. Only the unknown attribute x gives
        // BAD_ATTRIBUTE.
        assertEquals(Arrays.asList(ErrorKind.UNEXPECTED_ELEMENT, ErrorKind.INCOMPLETE_CONTENT), validate(root, "<r><b/></r>"));
        assertEquals(Arrays.asList(ErrorKind.BAD_ATTRIBUTE), validate(root, "<r x='1'><a/><b/></r>"));
        assertEquals(Arrays.asList(ErrorKind.INCOMPLETE_CONTENT), validate(root, "<r><a/></r>"));
    }

    @Test
    public void elementMatchingTwoDeclarationsGetsFilteredComposite() throws Exception {
        // a2 is a second declaration of a, whose content is lb.
        LeafNode a2 = new LeafNode("", "a", lb, false);
        ElementStateFactory factory = new ElementStateFactory(new Lattice());
        CompositeNode r = (CompositeNode) factory.createRootResolver(
                new LeafNode("", "r", new flow.engine.core.model.graph.nodes.CallNode(la, a2), false))
                .deriveType(new app.xml.schema.context.FlowKey("", "r", "r"), null);
        // An a start tag matches both la and a2. The composite built for it lists only la as
        // active here.
        FilteredCompositeNode both = (FilteredCompositeNode) r.deriveType(new app.xml.schema.context.FlowKey("", "a", "a"), null);
        assertArrayEquals(new LeafNode[] {la}, both.getActiveChildren());
        assertTrue(r.isCompatibleWith(both, null));
        assertTrue(r.isApplicable(null));
    }

    /**
     * Runs xml through a validator built on root and returns the error kinds reported.
     */
    private static List<ErrorKind> validate(LeafNode root, String xml) throws Exception {
        final List<ErrorKind> errors = new ArrayList<>();
        AbstractContainerState validator = new AbstractContainerState(new ElementStateFactory(new Lattice()), new DefaultHandler() {
            @Override
            public void error(SAXParseException e) {
                // Reported errors arrive as SAXParseExceptions that are also ContainerStates; the
                // cast reads the ErrorKind from them.
                errors.add(((ContainerState) e).getDetail());
            }
        }) {
            {
                // The instance initializer runs after the superclass constructor, so stateFactory
                // is already set when the acceptor is made from it.
                acceptor = ((ElementStateFactory) stateFactory).createRootResolver(root);
            }
        };
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // Namespace awareness makes elements arrive with URI "" and a local name, which the keys
        // built from LeafNode("", ...) rely on.
        spf.setNamespaceAware(true);
        spf.newSAXParser().parse(new InputSource(new StringReader(xml)), validator);
        // isValid must agree with whether any error reached the handler.
        assertEquals(errors.isEmpty(), validator.isValid());
        return errors;
    }
}
