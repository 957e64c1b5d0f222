package lib.xml.validation.schema.dispatch.island.api;

/** Finds the island schema of a namespace. */
public interface SchemaProvider {
    /** The island of the namespace, or null. */
    Island forNamespace(String namespaceUri);
}
