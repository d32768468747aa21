package app.feed;

/**
 * The steps a confirmation screen can lead to; each key is the action of the intent that the
 * screen navigates with.
 */
public enum ButtonAction {
    UPDATE_PHONE,
    UPDATE_EMAIL,
    /** From a new email: the switch to a phone number, and the new email taken (its code screen follows). */
    EMAIL_SWITCH_TO_PHONE,
    EMAIL_ACQUIRED,
    /** The code was taken: the contact point is confirmed and the flow ends. */
    CONFIRMED;

    public String getKey() {
        return "com.facebook.confirmation.navigation." + name();
    }
}
