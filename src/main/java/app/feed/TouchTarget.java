/*
 * Pairs a view with its layout and touch rectangles and measures how far a point lies outside the
 * layout rectangle, for use in hit testing.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class TouchTarget {
    public Rect bounds;
    public Rect touchBounds;
    public View view;
    public ViewGroup parent;

    /**
     * Clamps the point into bounds, with right and bottom exclusive, so a point inside gives 0.
     * For example, bounds 10..20 and point (23,24) clamp to (19,19), giving sqrt(41), which
     * truncates to 6.
     */
    public final int distanceTo(int x, int y) {
        int clampedX = x;
        if (x < bounds.left) {
            clampedX = bounds.left;
        } else if (x >= bounds.right) {
            clampedX = bounds.right - 1;
        }

        int clampedY = y;
        if (y < bounds.top) {
            clampedY = bounds.top;
        } else if (y >= bounds.bottom) {
            clampedY = bounds.bottom - 1;
        }

        return (int) Math.sqrt(Math.pow(Math.abs(x - clampedX), 2.0D) + Math.pow(Math.abs(y - clampedY), 2.0D));
    }

    public TouchTarget(View view, Rect bounds, Rect touchBounds) {
        this.view = view;
        this.bounds = bounds;
        this.touchBounds = touchBounds;
        // TouchForwarder schedules a long press only for targets whose parent has been set, so one
        // built here gets none until parent is assigned.
        parent = null;
    }
}
