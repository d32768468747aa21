package app.feed;

/** The buttons of an alert dialog; a null button is left out. */
public interface DialogButtons {
    DialogButton positiveButton();

    DialogButton negativeButton();

    DialogButton neutralButton();
}
