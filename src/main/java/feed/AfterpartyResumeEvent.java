package feed;

/** Posted on the UI event bus when the after-party sheet's view goes. */
public final class AfterpartyResumeEvent implements app.feed.Event {
}
