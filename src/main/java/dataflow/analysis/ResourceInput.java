package dataflow.analysis;

import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.ls.LSInput;

/** An LSInput naming a resource by system id (relative ones against baseUri); the parser opens it. */
public class ResourceInput implements LSInput {
    private String baseUri;
    private String systemId;
    private String publicId;
    private String namespaceUri;
    private Reader characterStream;
    private InputStream byteStream;
    private String stringData;
    private String encoding;
    private boolean certifiedText;

    /**
     * A parser takes the first non-null of characterStream, byteStream, stringData, systemId and
     * publicId; only systemId is set here.
     */
    public ResourceInput(String baseUri, String systemId, String namespaceUri) {
        this.baseUri = baseUri;
        this.systemId = systemId;
        this.namespaceUri = namespaceUri;
    }

    /**
     * This is extra to LSInput, so only code holding a ResourceInput can read it.
     */
    public String getNamespaceUri() {
        return namespaceUri;
    }

    @Override public Reader getCharacterStream() { return characterStream; }
    @Override public void setCharacterStream(Reader characterStream) { this.characterStream = characterStream; }
    @Override public InputStream getByteStream() { return byteStream; }
    @Override public void setByteStream(InputStream byteStream) { this.byteStream = byteStream; }
    @Override public String getStringData() { return stringData; }
    @Override public void setStringData(String stringData) { this.stringData = stringData; }
    @Override public String getSystemId() { return systemId; }
    @Override public void setSystemId(String systemId) { this.systemId = systemId; }
    @Override public String getPublicId() { return publicId; }
    @Override public void setPublicId(String publicId) { this.publicId = publicId; }
    @Override public String getBaseURI() { return baseUri; }
    @Override public void setBaseURI(String baseURI) { this.baseUri = baseURI; }
    /**
     * A null encoding leaves the parser to detect it from the bytes.
     */
    @Override public String getEncoding() { return encoding; }
    @Override public void setEncoding(String encoding) { this.encoding = encoding; }
    /**
     * The default false means the text is not asserted to be Unicode-normalized.
     */
    @Override public boolean getCertifiedText() { return certifiedText; }
    @Override public void setCertifiedText(boolean certifiedText) { this.certifiedText = certifiedText; }
}
