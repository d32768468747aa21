/*
 * Callback pair signalling that a snack became ready or was removed.
 */
package app.feed;

public interface StorySnackObserver {
    void onSnackReady();

    void onSnackRemoved();
}
