/*
 * Callback that takes no arguments, for when an action is selected.
 */
package app.feed;

public interface PlaceQuestionActionListener {
    void onActionSelected();
}
