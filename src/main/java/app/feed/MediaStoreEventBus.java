package app.feed;

/** An application-wide event bus: subscribers pick the events posted on it by class. */
public class MediaStoreEventBus extends EventBus4 {
}
