package app.feed;

/** Hears the soft keyboard show or hide over a screen (AdBreakQueue watches it). */
public interface ScrollStateListener3 {
    void onKeyboardVisibilityChanged(boolean visible);
}
