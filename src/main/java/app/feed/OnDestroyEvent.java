package app.feed;

/** Posted on the UI event bus when a message-the-page sheet's views go away. */
public final class OnDestroyEvent implements Event {
}
