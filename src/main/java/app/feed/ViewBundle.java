/*
 * Groups three views with a fixed padding, width and height; the constructor sets these sizes to
 * constants no matter which views are passed.
 */
package app.feed;

import android.view.View;

public final class ViewBundle {
    public final int height;
    public final View firstView;
    public final int padding;
    public final View secondView;
    public final View thirdView;
    public final int width;

    public ViewBundle(final View firstView, final View secondView, final View thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.padding = 6;
        this.width = 1633;
        this.height = 367;
    }
}
