package app.feed;

/** The lead form's answers are to be shown for review before they are sent. */
public final class ShowReviewScreenEvent implements Event {

}
