package dataflow.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.ls.LSInput;
import org.xml.sax.Locator;

import dataflow.analysis.xml.validation.schema.resolve.ResolverHost;
import toolkit.compiler.lang.engine.dataflow.analysis.PassOptions;
import toolkit.compiler.lang.engine.dataflow.graph.CallNode;
import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowContext2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowNode;
import toolkit.compiler.lang.engine.dataflow.graph.ScopeNode;
import toolkit.compiler.lang.engine.dataflow.graph.VariableNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.AssignNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.BranchNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.LatticeValue;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.RefInfo;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.ValueNode;

public class DataflowAnalysisTest {
    /**
     * Uses one context of facts for both halves of the lattice value.
     */
    private static ValueNode value(String... facts) {
        FlowContext2 f = new FlowContext2(Arrays.asList(facts));
        return new ValueNode(ErrorHandler2.EMPTY, new LatticeValue(f, f));
    }

    private static FlowContext2 facts(String... facts) {
        return new FlowContext2(Arrays.asList(facts));
    }

    /**
     * {x, y} and {y, z} have only y in common, so the assignment keeps {y}.
     */
    @Test
    public void assignmentTakesFactsCommonToItsValues() {
        AssignNode assign = new AssignNode(new CallNode(value("x", "y"), value("y", "z")));
        LatticeFlowAnalysis.analyze(new FlowContext(null, null), assign);
        assertEquals(facts("y"), assign.value.getExpr());
    }

    @Test
    public void stateTwoBranchJoinsTargetValueAndStoresItInAssign() {
        BranchNode target = new BranchNode(value("q", "r"), 0, new FlowNode(ErrorHandler2.EMPTY));
        BranchNode branch = new BranchNode(value("p", "q"), 2, new FlowNode(ErrorHandler2.EMPTY));
        branch.target = target;
        LatticeFlowAnalysis.analyze(new FlowContext(null, facts("p", "r")), branch);
        assertEquals(facts("q", "r"), target.value.getExpr());
        // Joining target {q, r} with branch {p, q} gives {p, q, r}. Its overlap with the root
        // facts {p, r} is what the assign keeps.
        assertEquals(facts("p", "q", "r"), branch.value.getExpr());
        // the stored value is what also holds in the root scope
        assertEquals(facts("p", "r"), ((ScopeNode) branch.assign.expr).expr);
    }

    /**
     * The target's body uses x and y. The branch defines x, so x becomes the branch's own
     * definition, and y becomes the lattice's current value for it.
     */
    @Test
    public void stateOneBranchIsRefinedWithTargetVariablesItDoesNotDefine() {
        ScopeNode defX = new ScopeNode(new VariableNode("x"));
        BranchNode target = new BranchNode(ErrorHandler2.EMPTY, 0,
                new FlowNode(new CallNode(new ScopeNode(new VariableNode("x")), new ScopeNode(new VariableNode("y")))));
        BranchNode branch = new BranchNode(ErrorHandler2.EMPTY, 1, new FlowNode(defX));
        branch.target = target;
        FlowContext context = new FlowContext(null, null);
        ErrorHandler2 yNow = new ScopeNode(new VariableNode("y2"));
        // Must be set before analyze; the refined call has to hold this exact object.
        context.lattice.setCurrentValue("y", yNow);
        LatticeFlowAnalysis.analyze(context, branch);
        CallNode refined = (CallNode) branch.body.expr;
        assertSame(defX, refined.args[0]);
        assertSame(yNow, refined.args[1]);
    }

    @Test
    public void referencePassResolvesNamedDefinition() {
        FlowContext context = new FlowContext(null, null);
        FlowNode def = new FlowNode(ErrorHandler2.EMPTY);
        context.define(new RefInfo("start", def));
        // The "ref" option names the definition; an unknown name yields EMPTY.
        assertSame(def, new ReferenceAnalysisPass().init(context, new PassOptions().set("ref", "start")));
        assertSame(ErrorHandler2.EMPTY, new ReferenceAnalysisPass().init(context, new PassOptions().set("ref", "other")));
        try {
            // Without a "ref" option, init throws an Error, not an Exception.
            new ReferenceAnalysisPass().init(context, new PassOptions());
            fail();
        } catch (Error expected) {
        }
    }

    @Test
    public void resolverMapsNamespaceToEntryAgainstItsBase() {
        final List<String> seen = new ArrayList<>();
        ResolverHost host = new ResolverHost() {
            public void warning(Locator[] locator, String text) { seen.add(text); }
            public void error(Locator[] locator, String text, Exception ex) { seen.add(text); }
            public org.w3c.dom.ls.LSResourceResolver asResourceResolver() { return null; }
            public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) { return null; }
        };
        MappedResourceResolver resolver = new MappedResourceResolver(host, "file:/schemas/",
                Collections.singletonMap("urn:a", new CatalogEntry("urn:a", "a.xsd")));
        // The mapped entry wins: its system id and the resolver's base replace the given ones.
        LSInput in = resolver.resolveResource("t", "urn:a", null, "ignored.xsd", "file:/other/");
        assertEquals("a.xsd", in.getSystemId());
        assertEquals("file:/schemas/", in.getBaseURI());
        // A namespace without an entry resolves to null.
        assertNull(resolver.resolveResource("t", "urn:b", null, "b.xsd", null));
        // Warnings go to the host unchanged.
        resolver.warning(null, "w");
        assertEquals(Arrays.asList("w"), seen);
    }
}
