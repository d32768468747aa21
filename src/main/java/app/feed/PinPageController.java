package app.feed;

/** What a PIN page does with the PIN (or password) typed on it. */
public interface PinPageController {
    void onPinEntered(String entered);
}
