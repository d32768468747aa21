package app.feed;

/** The buttons of the shipping form's leave dialog: don't save, save, or dismissed. */
public interface ShippingButtonCallbacks {
    void onSkipClick();

    void onSaveClick();

    void onDismiss();
}
