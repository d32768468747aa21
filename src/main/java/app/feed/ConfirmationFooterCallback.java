package app.feed;

/** Told when the confirmation footer's button is pressed. */
public interface ConfirmationFooterCallback {
    void onCheckoutClicked();
}
