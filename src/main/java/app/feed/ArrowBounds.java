/*
 * Mutable inner and outer rectangles filled by computeArrowBounds, then translated.
 */
package app.feed;

import android.graphics.Rect;

public final class ArrowBounds {
    public Rect innerBounds = new Rect();
    public Rect outerBounds = new Rect();
}
