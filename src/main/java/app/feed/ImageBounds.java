package app.feed;

import android.graphics.Rect;

/**
 * Where a photo stands on screen: the bounds its drawable is drawn in (targetRect), the part of
 * them that shows (sourceRect), and the corner radii of the thumbnail it was drawn with.
 */
public final class ImageBounds {
    public final Rect targetRect;
    public final Rect sourceRect;
    public CornerRadii scaleType;

    public ImageBounds(Rect targetRect, Rect sourceRect) {
        this.targetRect = targetRect;
        this.sourceRect = sourceRect;
    }
}
