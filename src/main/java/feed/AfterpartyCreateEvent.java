package feed;

/** Posted on the UI event bus when the after-party sheet's dialog is made. */
public final class AfterpartyCreateEvent implements app.feed.Event {
}
