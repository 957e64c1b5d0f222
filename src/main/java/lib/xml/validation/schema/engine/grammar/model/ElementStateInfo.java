package lib.xml.validation.schema.engine.grammar.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flow.engine.core.model.graph.nodes.FlowContext;
import flow.engine.core.model.graph.nodes.FlowNode;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;

/**
 * A grammar being read: its top expression (errorHandler), its named definitions and the named
 * references made to them, which are resolved when reading ends.
 */
public class ElementStateInfo {
    public ErrorHandler2 errorHandler;
    public final Map<String, FlowNode> definitions = new HashMap<>();
    public final List<FlowContext> references = new ArrayList<>();

    /** A reference to the definition called name, to be resolved later. */
    public FlowContext reference(String name) {
        // first stays null until RefGrammarState.resolve. The reference is recorded so it can be
        // found then.
        FlowContext ref = new FlowContext(name, null);
        references.add(ref);
        return ref;
    }
}
