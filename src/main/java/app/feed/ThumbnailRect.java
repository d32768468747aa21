package app.feed;

import android.graphics.Rect;

/**
 * Where a photo stands on screen: the bounds its drawable is drawn in, the part of them that shows
 * (clipRect), and the scale type of the thumbnail it was drawn with.
 */
public final class ThumbnailRect {
    public final Rect bounds = new Rect();
    public final Rect clipRect = new Rect();
    public ScaleTypeProvider scaleType;

    public ThumbnailRect() {
    }

    public ThumbnailRect(Rect bounds, Rect clipRect, ScaleTypeProvider scaleType) {
        this.bounds.set(bounds);
        this.clipRect.set(clipRect);
        this.scaleType = scaleType;
    }
}
