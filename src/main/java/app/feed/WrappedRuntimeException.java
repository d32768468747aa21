/*
 * Unchecked exception that passes a message and an underlying cause unchanged to its superclass.
 */
package app.feed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
