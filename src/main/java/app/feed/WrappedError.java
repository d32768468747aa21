/*
 * Unchecked Error that passes a message and an underlying cause unchanged to its superclass.
 */
package app.feed;

public final class WrappedError extends Error {
    public WrappedError(String message, Throwable cause) {
        super(message, cause);
    }
}
