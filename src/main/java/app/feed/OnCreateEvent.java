package app.feed;

/** Posted on the UI event bus when a message-the-page sheet opens (the feed holds its video while it shows). */
public final class OnCreateEvent implements Event {
}
