package vendor.xmltools.dom.convert.core.traversal.handlers;

import org.xml.sax.ext.DeclHandler;

/** DeclHandler that ignores every declaration. */
public class NullDeclHandler implements DeclHandler {
    /**
     * Every method is empty, so using this handler discards DTD declarations without failing.
     */
    @Override public void elementDecl(String name, String model) {}
    @Override public void attributeDecl(String eName, String aName, String type, String mode, String value) {}
    @Override public void internalEntityDecl(String name, String value) {}
    @Override public void externalEntityDecl(String name, String publicId, String systemId) {}
}
