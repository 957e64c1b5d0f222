/*
 * Renders a subclass's content as one string: join hands a fresh builder and the separator to
 * appendItem, and toString calls join with ", ".
 */
package app.text.format;

import app.text.format.model.Element2;

public abstract class AbstractJoiner {
    protected AbstractJoiner() {}

    public final String join(String separator) {
        StringBuilder b = new StringBuilder();
        appendItem(b, separator);
        return b.toString();
    }

    @Override
    public final String toString() {
        return join(", ");
    }

    /**
     * Implementations append to b; join returns exactly what they appended, so where the separator
     * goes is up to them.
     */
    public abstract void appendItem(StringBuilder b, String separator);

    public abstract boolean isEmpty();

    public abstract boolean includes(Element2 element);
}
