package app.feed;

/** Told when the user picks or edits the phone on the lead form's prefilled phone card. */
public interface PhoneFieldInteractionListener {
    void onPhoneFieldInteracted();
}
