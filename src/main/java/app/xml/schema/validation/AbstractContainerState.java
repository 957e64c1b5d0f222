/*
 * Validates an element tree from SAX events with a stack of resolvers that mirrors the open
 * elements, keeping the current one in acceptor. A start tag pushes acceptor and makes the derived
 * child current. The end tag checks the child, pops the parent back and lets the parent judge the
 * child. Each element pushes one namespace context, which is popped at its end even inside skipped
 * subtrees, and resolvePrefix reads from it.
 */
package app.xml.schema.validation;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.NamespaceSupport;

import app.xml.schema.context.FlowKey;
import app.xml.schema.context.ParseContext;
import app.xml.schema.context.ValidationListener;

/**
 * Validating SAX handler: each start tag derives the child's resolver from the current one
 * (acceptor), each end tag checks the child is complete and steps the parent past it. Errors go
 * to resolver as ContainerState exceptions; an unexpected element's subtree is skipped.
 */
public abstract class AbstractContainerState extends DefaultHandler implements ParseContext, ValidationListener {
    protected SchemaResolver acceptor;
    protected ErrorHandler resolver;
    protected Object stateFactory;

    private final Stack<SchemaResolver> stack = new Stack<>();
    private final NamespaceSupport namespaces = new NamespaceSupport();
    private Locator locator;
    /**
     * Counts the open elements inside a rejected subtree, the rejected one included, and 0 means
     * validation is running. For a rejected a with child b it goes 1, then 2 at b, then 1 at b's
     * end and 0 at a's end.
     */
    private int skipDepth;
    /**
     * True when a prefix mapping has already pushed the context for the coming element.
     */
    private boolean contextPushed;
    private boolean valid = true;

    protected AbstractContainerState(Object stateFactory, ErrorHandler resolver) {
        this.stateFactory = stateFactory;
        this.resolver = resolver;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
        // Prefix mappings arrive before their element's startElement, so the first one opens that
        // element's context and later ones add to it.
        if (!contextPushed) {
            namespaces.pushContext();
            contextPushed = true;
        }
        namespaces.declarePrefix(prefix, uri);
    }

    @Override
    public String resolvePrefix(String prefix) {
        return namespaces.getURI(prefix);
    }

    @Override
    public void onError(String message) {
        report(ErrorKind.BAD_ATTRIBUTE, message);
    }

    @Override
    public void startElement(String namespaceUri, String localName, String qName, Attributes attributes) throws SAXException {
        // Pushes a context only if no prefix mapping did, then clears the flag for the next
        // element.
        if (!contextPushed) namespaces.pushContext();
        contextPushed = false;
        if (skipDepth > 0) {
            skipDepth++;
            return;
        }
        FlowKey key = new FlowKey(namespaceUri, localName, qName);
        SchemaResolver child = acceptor.deriveType(key, this);
        // A rejected element leaves acceptor and stack untouched, so the parent goes on to its
        // next siblings.
        if (child == null) {
            report(ErrorKind.UNEXPECTED_ELEMENT, "unexpected element " + qName);
            skipDepth = 1;
            return;
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            String raw = attributes.getQName(i);
            // The prefix is the part of the qName before the first colon, for example "xsi" for
            // "xsi:type", and empty when there is no colon.
            int colon = raw.indexOf(':');
            child.checkQualifiedAttribute(attributes.getURI(i), attributes.getLocalName(i),
                    colon < 0 ? "" : raw.substring(0, colon), raw, null, this, this);
        }
        if (!child.isAssignable(key, this)) report(ErrorKind.UNEXPECTED_ELEMENT, "no content allowed in " + qName);
        stack.push(acceptor);
        acceptor = child;
    }

    @Override
    public void endElement(String namespaceUri, String localName, String qName) throws SAXException {
        if (skipDepth > 0) {
            skipDepth--;
            namespaces.popContext();
            return;
        }
        if (!acceptor.isApplicable(this)) report(ErrorKind.INCOMPLETE_CONTENT, "incomplete content of " + qName);
        // Pops the parent that startElement pushed; the child is checked first, and then the
        // parent is asked about it.
        SchemaResolver parent = stack.pop();
        if (!parent.isCompatibleWith(acceptor, this)) report(ErrorKind.UNEXPECTED_ELEMENT, "element " + qName + " not allowed here");
        acceptor = parent;
        namespaces.popContext();
    }

    private void report(ErrorKind kind, String message) {
        // valid is cleared even when there is no handler, and a SAXException from the handler is
        // rethrown as an unchecked exception.
        valid = false;
        if (resolver == null) return;
        try {
            resolver.error(new ContainerState(locator, message, kind));
        } catch (SAXException e) {
            throw new IllegalStateException(e);
        }
    }
}
