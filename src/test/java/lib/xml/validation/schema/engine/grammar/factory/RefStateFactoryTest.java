package lib.xml.validation.schema.engine.grammar.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;

import flow.engine.core.model.graph.nodes.CallNode;
import flow.engine.core.model.graph.nodes.FlowContext;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.LabelNode;
import lib.xml.validation.schema.dispatch.island.api.Island;
import lib.xml.validation.schema.dispatch.island.api.ParentContext;
import lib.xml.validation.schema.dispatch.island.api.SchemaProvider;
import lib.xml.validation.schema.dispatch.island.api.StateInfo;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;
import lib.xml.validation.schema.engine.grammar.model.ElementStateInfo;
import lib.xml.validation.schema.engine.grammar.model.RefLeafState;
import lib.xml.validation.schema.engine.reading.ReadController;
import lib.xml.validation.schema.engine.tags.FlowKey;

/**
 * Tests RefStateFactory's tag handling and the reference and foreign-namespace checks it runs at
 * end().
 */
public class RefStateFactoryTest {
    private final ReadController controller = new ReadController();
    private final ElementStateInfo grammar = new ElementStateInfo();
    private final RefStateFactory factory = new RefStateFactory();

    /**
     * A new reader per call, bound to the shared controller and grammar, so errors collect in
     * controller.errors.
     */
    private GrammarReader read(ParentContext context) {
        GrammarReader reader = new GrammarReader(controller, grammar, context);
        factory.init(reader);
        return reader;
    }

    @Test
    public void onlyGrammarTagIsAcceptedAndEarlierErrorsStopResolution() {
        GrammarReader reader = read(null);
        FlowContext ref = grammar.reference("x");
        grammar.definitions.put("x", new LabelNode("x"));
        // Only the grammar tag yields a child state; div yields null and an "unexpected tag"
        // error.
        assertNotNull(factory.startChild(new FlowKey("", "grammar", "grammar")));
        assertNull(factory.startChild(new FlowKey("", "div", "div")));
        // With an error already reported, end() leaves references unresolved: ref.first stays null
        // even though x is defined.
        factory.end();
        assertEquals(Arrays.asList("unexpected tag div"), controller.errors);
        assertNotNull(reader.refGrammarState);
        assertNull(ref.first);
    }

    @Test
    public void endResolvesReferencesAndReportsUndefinedOnes() {
        read(null);
        FlowNode def = new LabelNode("x");
        grammar.definitions.put("x", def);
        FlowContext x = grammar.reference("x");
        // y is referenced but never defined.
        grammar.reference("y");
        factory.end();
        assertSame(def, x.first);
        // Each undefined name is reported first, then one summary error.
        assertEquals(Arrays.asList("undefined reference y", "grammar could not be resolved"), controller.errors);
    }

    @Test
    public void endReportsForeignElementsWithoutSchema() {
        // This island is never called here; only its presence for urn:known matters.
        final Island island = (ns, infos) -> null;
        read(new ParentContext() {
            public int nameCount() { return 0; }
            public StateInfo nameAt(int index) { return null; }
            public void setHandler(ContentHandler handler) { }
            // Only urn:known has a schema, so the urn:other element is the one reported.
            public SchemaProvider getSchemas() { return ns -> "urn:known".equals(ns) ? island : null; }
            public ErrorHandler getErrorHandler() { return null; }
        });
        ErrorHandler2 top = ErrorHandler2.of(new CallNode(new RefLeafState("urn:known", new StateInfo("k")),
                new RefLeafState("urn:other", new StateInfo("o"))));
        grammar.errorHandler = top;
        factory.end();
        // The check leaves the grammar's error handler as the same object.
        assertSame(top, grammar.errorHandler);
        assertEquals(Arrays.asList("no schema for namespace urn:other"), controller.errors);
    }
}
