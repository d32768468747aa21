package app.feed;

/** Told when the user picks or edits the email on the lead form's prefilled email card. */
public interface EmailFieldInteractionListener {
    void onEmailFieldInteracted();
}
