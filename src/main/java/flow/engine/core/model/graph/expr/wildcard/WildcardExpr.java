package flow.engine.core.model.graph.expr.wildcard;

import flow.engine.core.model.syntax.tree.ExprNode;

/** A glob pattern where '*' stands for any run of characters; "*" alone is the full wildcard. */
public class WildcardExpr extends ExprNode {
    private final String pattern;

    public WildcardExpr(String pattern) {
        this.pattern = pattern;
    }

    public boolean isWildcard() {
        return "*".equals(pattern);
    }

    @Override
    public boolean matches(String text) {
        // Limit -1 keeps trailing empty parts, so "a*" still yields a last part, "".
        String[] parts = pattern.split("\\*", -1);
        if (parts.length == 1) return pattern.equals(text);
        if (!text.startsWith(parts[0])) return false;
        int at = parts[0].length();
        // Middle parts are found leftmost, each after the previous one.
        for (int i = 1; i < parts.length - 1; i++) {
            int found = text.indexOf(parts[i], at);
            if (found < 0) return false;
            at = found + parts[i].length();
        }
        String last = parts[parts.length - 1];
        // The length check keeps the last part from overlapping text already used. "ab*ba" against
        // "aba" fails.
        return text.length() - at >= last.length() && text.endsWith(last);
    }
}
