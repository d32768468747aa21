/*
 * Checked exception that carries a message and nothing else.
 */
package app.feed;

public final class FreshFeedTimeoutException extends Exception {
    public FreshFeedTimeoutException(String message) {
        super(message);
    }
}
