package lib.xml.validation.schema.engine.grammar.factory;

import lib.xml.validation.schema.dispatch.island.api.ParentContext;
import lib.xml.validation.schema.engine.grammar.model.ElementStateInfo;
import lib.xml.validation.schema.engine.grammar.state.RefGrammarState;
import lib.xml.validation.schema.engine.reading.ReadController;
import lib.xml.validation.schema.engine.reading.SchemaReader;

/** Reader of one grammar: what is read so far, and the dispatcher context it is read for. */
public class GrammarReader extends SchemaReader {
    public final ElementStateInfo grammar;
    public final ParentContext context;
    /**
     * Left null by the constructor and set afterwards.
     */
    public RefGrammarState refGrammarState;

    public GrammarReader(ReadController controller, ElementStateInfo grammar, ParentContext context) {
        super(controller);
        this.grammar = grammar;
        this.context = context;
    }
}
