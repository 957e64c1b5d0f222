package vendor.xmltools.dom.convert.core.traversal.visitor;

/** Unchecked exception that aborts a NodeWalker traversal, carrying the exception behind it. */
public class NodeTraversalException extends RuntimeException {
    private final Exception exception;

    public NodeTraversalException(Exception exception) {
        // A null cause gives a null message. Otherwise the cause's message is copied, so it shows
        // without unwrapping.
        super(exception == null ? null : exception.getMessage(), exception);
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
