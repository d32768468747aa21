/*
 * Callback interface that reports whether a caption is now shown or hidden.
 */
package app.feed;

public interface CaptionVisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
