package app.feed;

/** The user sent feedback from the lead form's exit popover. */
public final class ExitFormFeedbackEvent implements Event {
}
