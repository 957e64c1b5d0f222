package app.text.format.model;

/** An item of a joined list. */
public class Element2 {
    public final String text;

    public Element2(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by text alone. text must be non-null, or equals and hashCode throw
        // NullPointerException.
        return o instanceof Element2 && ((Element2) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
