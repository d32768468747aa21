/*
 * Checked exception that carries only a message supplied by the caller.
 */
package app.feed;

public final class FeedException extends Exception {

    public FeedException(String message) {
        super(message);
    }
}
