package lib.xml.validation.schema.dispatch.island.api;

import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;

/** The dispatcher islands run under: declared names, the current handler, the schemas, errors. */
public interface ParentContext {
    int nameCount();

    /**
     * index runs from 0 to nameCount() - 1.
     */
    StateInfo nameAt(int index);

    /** Makes handler receive the following SAX events. */
    void setHandler(ContentHandler handler);

    SchemaProvider getSchemas();

    ErrorHandler getErrorHandler();
}
