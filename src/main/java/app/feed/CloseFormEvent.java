package app.feed;

/** The lead form is to close (its exit popover was closed). */
public final class CloseFormEvent implements Event {
}
