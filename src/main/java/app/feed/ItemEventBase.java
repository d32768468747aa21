package app.feed;

/** Base of the events about one item of a list; each subtype is one kind of event. */
public abstract class ItemEventBase {
}
