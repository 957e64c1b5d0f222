package lib.xml.validation.schema.engine.reading;

/** Base of grammar readers: the states of one read share it. */
public class SchemaReader {
    /**
     * All states of one read share this, so their errors collect in one list.
     */
    public final ReadController controller;

    public SchemaReader(ReadController controller) {
        this.controller = controller;
    }
}
