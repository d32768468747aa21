/*
 * Callback that reports a new width and height, both as ints.
 */
package app.feed;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
