package app.xml.schema.model;

/** A declared element name: namespace and local name. */
public class ElementDeclaration {
    public final String namespaceUri;
    public final String localName;

    /**
     * There is no equals, so two declarations of one name differ as objects.
     */
    public ElementDeclaration(String namespaceUri, String localName) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
    }
}
