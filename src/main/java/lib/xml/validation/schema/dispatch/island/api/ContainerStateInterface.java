package lib.xml.validation.schema.dispatch.island.api;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/** Handler validating one island's part of a document. */
public interface ContainerStateInterface extends ContentHandler {
    /**
     * Gives the island the dispatcher's names, handler, schemas and error handler.
     */
    void setParentContext(ParentContext parentContext);

    /** Called when a child island ends, with the declarations it satisfied. */
    void endChild(String className, StateInfo[] childInfos) throws SAXException;

    /** The declarations this island's element satisfied. */
    StateInfo[] getStateInfos();
}
