package app.feed;

/** A GraphQL subscription could not be opened (no such subscription, or the back end refused it). */
public class SubscriptionException extends RuntimeException {
    public SubscriptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
