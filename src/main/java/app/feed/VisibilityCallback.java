/*
 * Declares two callbacks, one for a focus change and one for dismissal.
 */
package app.feed;

public interface VisibilityCallback {
    void onVisibilityChanged(boolean hasFocus);

    void onDismissed();
}
