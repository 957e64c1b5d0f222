package flow.engine.core.model.syntax.tree;

/** An expression a text value is tested against. */
public abstract class ExprNode {
    /**
     * Tests the whole text. WildcardExpr, for example, lets '*' stand for any run of characters.
     */
    public abstract boolean matches(String text);
}
