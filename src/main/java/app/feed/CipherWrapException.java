/*
 * Checked exception that wraps an underlying throwable as its cause.
 */
package app.feed;

public final class CipherWrapException extends Exception {
    public CipherWrapException(Throwable t) {
        super(t);
    }
}
