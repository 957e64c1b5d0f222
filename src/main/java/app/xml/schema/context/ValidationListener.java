package app.xml.schema.context;

/** Receives the validity errors a resolver finds. */
public interface ValidationListener {
    /**
     * AbstractContainerState reports each message as a BAD_ATTRIBUTE error.
     */
    void onError(String message);
}
