package flow.analysis.state;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.xml.schema.context.FlowKey;
import app.xml.schema.context.ParseContext;
import app.xml.schema.context.ValidationListener;
import app.xml.schema.model.ElementDeclaration;
import app.xml.schema.model.TypeDefinition;
import app.xml.schema.validation.SchemaResolver;
import flow.engine.core.model.graph.nodes.BinaryNode;
import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.LabelNode;
import flow.engine.core.model.graph.nodes.LeafNode;
import flow.engine.core.model.graph.nodes.UnaryNode;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;

/**
 * Resolver of one element's content: node is what may still follow, childNodes what is left of
 * each declaration the element matched (owners()), stepped forward in the same way.
 */
public abstract class CompositeNode implements SchemaResolver {
    protected final ElementStateFactory factory;
    protected final FlowNode[] childNodes;
    private FlowNode node;
    private final boolean ignoreUndeclaredAttributes;

    protected CompositeNode(ElementStateFactory factory, FlowNode node, FlowNode[] childNodes, boolean ignoreUndeclaredAttributes) {
        this.factory = factory;
        this.node = node;
        this.childNodes = childNodes;
        this.ignoreUndeclaredAttributes = ignoreUndeclaredAttributes;
    }

    /** The declarations this element matched. */
    protected LeafNode[] owners() {
        // Only a FilteredCompositeNode carries matched declarations here. An empty array makes
        // Residual turn every leaf into NOTHING.
        return this instanceof FilteredCompositeNode ? ((FilteredCompositeNode) this).children : new LeafNode[0];
    }

    public final FlowNode getNode() {
        return node;
    }

    @Override
    public int getKind() {
        return TernaryEvaluator.toTriState(node);
    }

    @Override
    public boolean isApplicable(ParseContext context) {
        return node.isActive();
    }

    @Override
    public boolean checkAttribute(String localName, TypeDefinition primitive, ParseContext context, ValidationListener listener) {
        return checkQualifiedAttribute("", localName, "", localName, primitive, context, listener);
    }

    @Override
    public boolean checkQualifiedAttribute(String namespaceURI, String localName, String prefix, String rawname, TypeDefinition primitive, ParseContext context, ValidationListener listener) {
        // Only the local name is looked up, and only in LabelNodes of the remaining content.
        // Namespace and prefix are not compared.
        if (ignoreUndeclaredAttributes || declares(node, localName)) return true;
        if (listener != null) listener.onError("undeclared attribute " + rawname);
        return false;
    }

    /**
     * The search goes through unary and binary operands only. A LeafNode stops it, so attributes
     * of child elements never count here.
     */
    private static boolean declares(FlowNode n, String name) {
        if (n instanceof LabelNode) return name.equals(((LabelNode) n).name);
        if (n instanceof BinaryNode) return declares(((BinaryNode) n).first, name) || declares(((BinaryNode) n).second, name);
        if (n instanceof UnaryNode) return declares(((UnaryNode) n).first, name);
        return false;
    }

    @Override
    public Object getOwnerType() {
        return node;
    }

    /** Resolver of a child element named by flowKey, or null when no declaration here matches it. */
    @Override
    public SchemaResolver deriveType(FlowKey flowKey, ParseContext context) {
        // A declaration reached by several paths is kept once, in first-seen order.
        List<LeafNode> all = new ArrayList<>();
        new OperandCollector().collectFrom(node, all);
        Set<LeafNode> matching = new LinkedHashSet<>();
        for (LeafNode leaf : all)
            if (leaf.matches(flowKey.namespaceUri, flowKey.localName)) matching.add(leaf);
        if (matching.isEmpty()) return null;
        // A single match gets its own resolver, which also applies that declaration's attribute
        // rule.
        if (matching.size() == 1) return new RefState(factory, matching.iterator().next());
        // With several matches the child must satisfy the choice of their contents. Starting from
        // NOTHING, the first choice returns the first content unchanged.
        FlowNode combined = ErrorHandler2.NOTHING;
        for (LeafNode leaf : matching) combined = factory.lattice.choice(combined, leaf.first.build(factory.lattice));
        return new FilteredCompositeNode(factory, combined, matching.toArray(new LeafNode[0]));
    }

    /** false once nothing can follow any more. */
    @Override
    public boolean isAssignable(FlowKey key, ParseContext context) {
        // key is not consulted. Only whether anything can still follow matters.
        return node != ErrorHandler2.NOTHING;
    }

    @Override
    public boolean matchesTarget(String namespaceURI, ElementDeclaration decl, ParseContext context, ValidationListener listener) {
        // deriveType reads only the namespace and local name of the key.
        if (deriveType(new FlowKey(namespaceURI, decl.localName, decl.localName), context) != null) return true;
        if (listener != null) listener.onError("unexpected element " + decl.localName);
        return false;
    }

    @Override
    public boolean matchesParticle(String namespaceURI, String localName, String prefix, String rawName, ElementDeclaration particle, ParseContext context, ValidationListener listener) {
        // The name is checked first, so a wrong name is reported as "expected ... found" rather
        // than "unexpected element".
        if (!localName.equals(particle.localName)) {
            if (listener != null) listener.onError("expected " + particle.localName + ", found " + rawName);
            return false;
        }
        return matchesTarget(namespaceURI, particle, context, listener);
    }

    /** Steps past the child element that resolver checked; false if nothing can follow it. */
    @Override
    public boolean isCompatibleWith(SchemaResolver resolver, ParseContext context) {
        // resolver must be a CompositeNode, or the cast throws ClassCastException. Its owners are
        // the declarations the child matched.
        LeafNode[] owners = ((CompositeNode) resolver).owners();
        Residual residual = new Residual(factory.lattice, owners);
        // node and every childNodes entry step past the same child together.
        node = residual.of(node);
        for (int i = 0; i < childNodes.length; i++) childNodes[i] = residual.of(childNodes[i]);
        // Only node decides the result. A childNodes entry may reach NOTHING without failing the
        // step.
        return node != ErrorHandler2.NOTHING;
    }
}
