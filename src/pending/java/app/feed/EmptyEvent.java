package app.feed;

/** Empty marker event. */
public final class EmptyEvent implements Event {
}
