package app.feed;

/** The user sent the lead form. */
public final class SubmitFormEvent implements Event {

}
