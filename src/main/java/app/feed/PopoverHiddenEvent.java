package app.feed;

/** Posted on the UI event bus when a lead form's popover has gone. */
public final class PopoverHiddenEvent implements Event {
}
