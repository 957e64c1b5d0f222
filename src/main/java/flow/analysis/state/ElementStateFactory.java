package flow.analysis.state;

import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.Lattice;
import flow.engine.core.model.graph.nodes.LeafNode;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;

import app.xml.schema.validation.SchemaResolver;

/** Holds the lattice the resolvers build with, and makes the resolver of a document's root. */
public class ElementStateFactory {
    public final Lattice lattice;

    public ElementStateFactory(Lattice lattice) {
        this.lattice = lattice;
    }

    /** Resolver the root element is checked against: it accepts any one of the given elements. */
    public CompositeNode createRootResolver(final LeafNode... roots) {
        // With no roots the choice stays NOTHING and no root element is accepted. With one root,
        // that root is used as is.
        FlowNode choice = ErrorHandler2.NOTHING;
        for (LeafNode root : roots) choice = lattice.choice(choice, root);
        return new CompositeNode(this, choice, new FlowNode[0], false) {
            @Override
            public SchemaResolver getBaseResolver() {
                // Each call returns a fresh resolver, so stepping one never changes another.
                return createRootResolver(roots);
            }
        };
    }
}
