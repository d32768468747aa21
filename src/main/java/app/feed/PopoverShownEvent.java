package app.feed;

/** Posted on the UI event bus when a lead form's popover has shown. */
public final class PopoverShownEvent implements Event {
}
