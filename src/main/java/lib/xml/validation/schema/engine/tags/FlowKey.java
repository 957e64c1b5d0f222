package lib.xml.validation.schema.engine.tags;

/** The name of a tag being read. */
public class FlowKey {
    public final String namespaceUri;
    public final String localName;
    /**
     * qName is the form error messages show, as in "unexpected tag".
     */
    public final String qName;

    public FlowKey(String namespaceUri, String localName, String qName) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.qName = qName;
    }
}
