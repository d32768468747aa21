package app.feed;

/**
 * Hears the soft keyboard over a screen (AdBreakQueue watches it): onHide when it comes up (with its
 * height; the screen hides or moves what it would cover), onScroll when its height changes while
 * up, onShow when it goes away (the screen shows those parts again).
 */
public interface ScrollStateListener3 {
    void onScroll(int keyboardHeight);

    void onShow();

    void onHide(int keyboardHeight);
}
