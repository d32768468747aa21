package app.feed;

/** What moves the confirmation flow on beside its screens' own steps. */
public enum ConfirmationNavigationEvent {
    /** The contact point was confirmed in the background. */
    AUTO_CONFIRM_FINISH
}
