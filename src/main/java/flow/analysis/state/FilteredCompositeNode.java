/*
 * A composite node that keeps the leaf edges its child nodes were built from, alongside the built
 * nodes its superclass holds. Because it keeps both, callers can get back the leaves whose built
 * node is active. The copy method reuses the same leaves with a copied child array.
 */
package flow.analysis.state;

import app.xml.schema.validation.SchemaResolver;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.Lattice;
import flow.engine.core.model.graph.nodes.LeafNode;

public final class FilteredCompositeNode extends CompositeNode {
    public final LeafNode [] children;

    public FilteredCompositeNode(ElementStateFactory factory, FlowNode operator, LeafNode [] children) {
        // Child node i is built from children[i].first, so the two arrays stay index-aligned.
        this(factory, operator, buildChildNodes(children, factory.lattice), children);
    }

    private static FlowNode [] buildChildNodes(LeafNode [] children, Lattice lattice) {
        FlowNode [] result = new FlowNode [children.length];
        for (int i = 0; i < children.length; ++i)
            result[i] = children[i].first.build(lattice);
        return result;
    }

    // children whose built node is active, in original order
    public final LeafNode[] getActiveChildren() {
        int i;
        int activeCount = 0;
        for (i = 0; i < childNodes.length; ++i)
            if (childNodes[i].isActive())
                ++activeCount;
        if (activeCount == 0)
            return new LeafNode [0];
        LeafNode [] activeEdges = new LeafNode [activeCount];
        int index = 0;
        // This pass relies on that alignment: with three children where only the second is active,
        // the result is {children[1]}.
        for (i = 0; i < childNodes.length; ++i)
            if (childNodes[i].isActive())
                activeEdges[index++] = children[i];
        return activeEdges;
    }

    @Override
    public SchemaResolver getBaseResolver() {
        FlowNode [] cn = new FlowNode [childNodes.length];
        // Shallow copy, so the new node gets its own child array while the children array itself
        // is shared.
        System.arraycopy(childNodes, 0, cn, 0, childNodes.length);
        return new FilteredCompositeNode(factory, getNode(), cn, children);
    }

    public FilteredCompositeNode(ElementStateFactory factory, FlowNode operator, FlowNode [] childNodes, LeafNode [] children) {
        // Reads children[0], so an empty children array throws ArrayIndexOutOfBoundsException.
        super(factory, operator, childNodes, children[0].second);
        this.children = children;
    }
}
