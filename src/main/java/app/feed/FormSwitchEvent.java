package app.feed;

/** A legacy-flow lead form opened as a preview (its action link disabled). */
public final class FormSwitchEvent implements Event {

}
