package app.net.lib.core.exception;

/** TLS set-up failed. */
public class TlsException extends RuntimeException {
    public TlsException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace is reported with this one.
     */
    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
