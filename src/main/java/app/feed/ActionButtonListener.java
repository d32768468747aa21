/*
 * Receives clicks from the primary and secondary action buttons, one method for each button.
 */
package app.feed;

public interface ActionButtonListener {
    void onPrimaryClick();

    void onSecondaryClick();
}
