package app.feed;

/**
 * The receiver that delivered a broadcast to an ActionReceiver; it says what it is for logs.
 */
public interface BroadcastResult {
    String getDescription();
}
