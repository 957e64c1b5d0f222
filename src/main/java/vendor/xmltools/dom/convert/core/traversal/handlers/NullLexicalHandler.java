package vendor.xmltools.dom.convert.core.traversal.handlers;

import org.xml.sax.ext.LexicalHandler;

/** LexicalHandler that ignores every event. */
public class NullLexicalHandler implements LexicalHandler {
    /**
     * The bodies are empty, so DTD, entity and CDATA boundaries and comments are dropped, never
     * thrown on.
     */
    @Override public void startDTD(String name, String publicId, String systemId) {}
    @Override public void endDTD() {}
    @Override public void startEntity(String name) {}
    @Override public void endEntity(String name) {}
    @Override public void startCDATA() {}
    @Override public void endCDATA() {}
    @Override public void comment(char[] ch, int start, int length) {}
}
