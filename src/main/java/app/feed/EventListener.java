package app.feed;

/** Told about the upload SDK's events, for logging. */
public interface EventListener {
}
