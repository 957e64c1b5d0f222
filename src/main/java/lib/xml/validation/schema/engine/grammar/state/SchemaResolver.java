package lib.xml.validation.schema.engine.grammar.state;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import lib.xml.validation.schema.dispatch.island.api.ParentContext;

/** Passes an island's validity errors on to the error handler of its dispatcher. */
class SchemaResolver implements ErrorHandler {
    private final ParentContext parentContext;

    SchemaResolver(ParentContext parentContext) {
        this.parentContext = parentContext;
    }

    @Override
    public void warning(SAXParseException e) throws SAXException {
        // Here and in the two methods below, the handler is looked up on every call, so one set on
        // the context later is still used. With none, the event is dropped.
        ErrorHandler h = parentContext.getErrorHandler();
        if (h != null) h.warning(e);
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
        ErrorHandler h = parentContext.getErrorHandler();
        if (h != null) h.error(e);
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException {
        ErrorHandler h = parentContext.getErrorHandler();
        if (h != null) h.fatalError(e);
    }
}
