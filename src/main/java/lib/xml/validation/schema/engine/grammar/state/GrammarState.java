package lib.xml.validation.schema.engine.grammar.state;

import app.xml.schema.validation.AbstractContainerState;
import flow.analysis.state.ElementStateFactory;
import flow.engine.core.model.graph.nodes.Lattice;
import lib.xml.validation.schema.engine.grammar.model.leaf.LeafState;

/** Validates the subtree of an element declared in this grammar against its declarations. */
class GrammarState extends AbstractContainerState {
    GrammarState(LeafState[] leafStates) {
        // Each state has a fresh lattice and factory. The cast expects stateFactory to be the
        // factory passed to super.
        super(new ElementStateFactory(new Lattice()), null);
        this.acceptor = ((ElementStateFactory) stateFactory).createRootResolver(leafStates);
    }
}
