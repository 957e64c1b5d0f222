package dataflow.analysis;

/** Where the schema of a namespace is found. */
public class CatalogEntry {
    private final String namespaceUri;
    private final String systemId;

    /**
     * Both values are fixed here and may be null.
     */
    public CatalogEntry(String namespaceUri, String systemId) {
        this.namespaceUri = namespaceUri;
        this.systemId = systemId;
    }

    public String getNamespaceUri() {
        return namespaceUri;
    }

    public String getSystemId() {
        return systemId;
    }
}
