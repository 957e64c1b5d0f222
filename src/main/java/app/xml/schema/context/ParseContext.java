package app.xml.schema.context;

/** What a resolver may ask of the parse it runs in. */
public interface ParseContext {
    /** Namespace bound to prefix at the current point, or null. */
    String resolvePrefix(String prefix);
}
