package app.feed;

/**
 * Posted to the video upload scheduler when a signed-in user reaches the main screen: uploads may
 * start.
 */
public final class NotifyReadyEvent {
    public final long postedAtMillis = System.currentTimeMillis();
}
