package lib.xml.validation.schema.engine.reading;

/** One state of a grammar reader: the handling of one tag. */
public abstract class State {
    protected SchemaReader reader;

    /**
     * This must run before the state is used. startChild calls it with the parent's reader.
     */
    public void init(SchemaReader reader) {
        this.reader = reader;
    }
}
