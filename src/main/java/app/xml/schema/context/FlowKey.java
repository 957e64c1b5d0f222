package app.xml.schema.context;

/** The name of the element being validated. */
public class FlowKey {
    public final String namespaceUri;
    public final String localName;
    public final String qName;

    /**
     * SAX may pass an empty namespaceUri and localName when the parser is not namespace-aware.
     */
    public FlowKey(String namespaceUri, String localName, String qName) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.qName = qName;
    }
}
