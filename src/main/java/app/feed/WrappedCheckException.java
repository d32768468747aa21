/*
 * Checked exception that carries another exception as its cause, or nothing.
 */
package app.feed;

public final class WrappedCheckException extends Exception {
    public WrappedCheckException() {
    }

    public WrappedCheckException(Exception exc) {
        super(exc);
    }
}
