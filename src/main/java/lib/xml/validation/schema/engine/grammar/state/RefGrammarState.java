package lib.xml.validation.schema.engine.grammar.state;

import flow.engine.core.model.graph.nodes.FlowContext;
import flow.engine.core.model.graph.nodes.FlowNode;
import lib.xml.validation.schema.engine.grammar.model.ElementStateInfo;
import lib.xml.validation.schema.engine.reading.ReadController;

/** Resolves the named references of a grammar against its definitions. */
public class RefGrammarState {
    public final ElementStateInfo grammar;

    public RefGrammarState(ElementStateInfo grammar) {
        this.grammar = grammar;
    }

    /** Points every reference at its definition; false (with one error per name) if some are undefined. */
    public boolean resolve(ReadController controller) {
        boolean ok = true;
        // Every reference is visited even after a failure, so all undefined ones are reported.
        for (FlowContext ref : grammar.references) {
            FlowNode def = grammar.definitions.get(ref.name);
            if (def == null) {
                controller.error("undefined reference " + ref.name);
                ok = false;
            } else {
                // Defined references are linked even when others fail, so false does not mean
                // nothing was resolved.
                ref.first = def;
            }
        }
        return ok;
    }
}
