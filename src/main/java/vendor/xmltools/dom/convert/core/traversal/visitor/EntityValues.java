package vendor.xmltools.dom.convert.core.traversal.visitor;

import org.w3c.dom.Entity;
import org.w3c.dom.Node;

/** Replacement text of DOM entities. */
public final class EntityValues {
    private EntityValues() {
    }

    /** The text of the entity's children, "" when it has none. */
    public static String getValue(Entity entity) {
        StringBuilder b = new StringBuilder();
        // Only direct children are read, but getTextContent includes their descendants. Null text
        // is skipped rather than appended as "null".
        for (Node c = entity.getFirstChild(); c != null; c = c.getNextSibling()) {
            String text = c.getTextContent();
            if (text != null) b.append(text);
        }
        return b.toString();
    }
}
