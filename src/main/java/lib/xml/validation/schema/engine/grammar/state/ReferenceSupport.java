package lib.xml.validation.schema.engine.grammar.state;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import flow.analysis.state.OperandCollector;
import lib.xml.validation.schema.dispatch.island.api.ParentContext;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;
import lib.xml.validation.schema.engine.grammar.model.RefLeafState;
import lib.xml.validation.schema.engine.reading.ReadController;

/** Support for references from a grammar to the declarations of other namespaces. */
public final class ReferenceSupport {
    private ReferenceSupport() {
    }

    /**
     * Checks a grammar's top expression once its own references are resolved: every element it
     * leaves to another namespace must have a schema in context. The expression is kept as it is.
     */
    public static class ReferenceHandler implements Function<ErrorHandler2, ErrorHandler2> {
        private final RefGrammarState refGrammarState;
        private final ReadController controller;
        private final ParentContext context;

        public ReferenceHandler(RefGrammarState refGrammarState, ReadController controller, ParentContext context) {
            this.refGrammarState = refGrammarState;
            this.controller = controller;
            this.context = context;
        }

        @Override
        public ErrorHandler2 apply(ErrorHandler2 top) {
            List<Object> leaves = new ArrayList<>();
            new OperandCollector().collectFrom(top, leaves);
            for (Object leaf : leaves) {
                if (leaf instanceof RefLeafState) {
                    String ns = ((RefLeafState) leaf).namespaceUri;
                    // A null context counts as having no schemas, so every foreign leaf is then
                    // reported. The loop does not stop at the first error, so each leaf whose
                    // namespace lacks a schema adds its own message.
                    if (context == null || context.getSchemas().forNamespace(ns) == null)
                        controller.error("no schema for namespace " + ns);
                }
            }
            // The expression comes back unchanged even when errors were recorded. Failures show
            // only in the controller's errors.
            return top;
        }
    }
}
