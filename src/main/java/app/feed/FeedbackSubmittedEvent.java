package app.feed;

/** The user sent feedback from the lead form's floating feedback button. */
public final class FeedbackSubmittedEvent implements Event {
}
