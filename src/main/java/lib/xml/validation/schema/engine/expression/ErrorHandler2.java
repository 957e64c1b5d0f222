package lib.xml.validation.schema.engine.expression;

import java.util.function.Function;

import flow.engine.core.model.graph.nodes.FlowNode;
import flow.engine.core.model.graph.nodes.Lattice;
import flow.engine.core.model.graph.nodes.SchemaDocument;

/** An expression of a grammar; EMPTY, NOTHING and ANY are the three constant expressions. */
public abstract class ErrorHandler2 extends FlowNode {
    /** Matches the empty sequence. */
    public static final ErrorHandler2 EMPTY = new ErrorHandler2() {
        public Object accept(SchemaDocument visitor) { return visitor.visitEmpty(); }
        // EMPTY can be passed without consuming anything.
        public boolean isActive() { return true; }
    };
    /** Matches nothing. */
    public static final ErrorHandler2 NOTHING = new ErrorHandler2() {
        public Object accept(SchemaDocument visitor) { return visitor.visitNone(); }
        // Lattice recognises NOTHING by identity, so no other instance can stand for it.
        public boolean isActive() { return false; }
    };
    /** Matches any text. */
    public static final ErrorHandler2 ANY = new ErrorHandler2() {
        public Object accept(SchemaDocument visitor) { return visitor.visitAny(); }
        public boolean isActive() { return true; }
    };

    /** node as an expression of a grammar. */
    public static ErrorHandler2 of(final FlowNode node) {
        // An expression is returned as is, so the constants keep the identity Lattice compares by.
        if (node instanceof ErrorHandler2) return (ErrorHandler2) node;
        // The wrapper forwards accept, isActive and build to node, so visitors see node's own
        // kind.
        return new ErrorHandler2() {
            public Object accept(SchemaDocument visitor) { return node.accept(visitor); }
            public boolean isActive() { return node.isActive(); }
            public FlowNode build(Lattice lattice) { return node.build(lattice); }
        };
    }

    /** The expression the given transformation makes of this one. */
    public ErrorHandler2 transform(Function<ErrorHandler2, ErrorHandler2> transformation) {
        return transformation.apply(this);
    }
}
