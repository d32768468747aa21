package app.feed;

/**
 * Posted once the upload SDK is set up.
 */
public final class InitCompleteEvent {
}
