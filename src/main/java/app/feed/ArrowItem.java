/*
 * Tracks one arrow during layout: its view, its anchor, its current direction, the point the arrow
 * attaches to, and the bounds it would cover. setDirection moves that point onto an edge centre or
 * corner of the anchor's bounds. offset then asks the view for bounds in that direction and moves
 * them to a screen position, and layout calls the two in that order on each attempt.
 */
package app.feed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class ArrowItem {
    public static final ArrowDirection DEFAULT_DIRECTION = ArrowDirection.UP;
    public final ArrowAnchor anchor;
    public final View view;
    /**
     * Refilled by offset, so the bounds match the direction only after offset runs following
     * setDirection.
     */
    public ArrowBounds bounds;
    public ArrowDirection direction;
    /**
     * Starts as a copy of the anchor point and is overwritten by setDirection when the anchor has
     * bounds.
     */
    public PointF point;

    public ArrowItem(ArrowView view, ArrowAnchor anchor) {
        this.point = new PointF();
        this.bounds = new ArrowBounds();
        // The view must implement ArrowView and is stored as a View for positioning.
        this.view = (View) view;
        this.anchor = anchor;
        // Copies the values, so moving this point leaves the anchor unchanged.
        this.point.set(anchor.point);
        setDirection(DEFAULT_DIRECTION);
    }

    public final void offset(float dx, float dy) {
        ((ArrowView) this.view).computeArrowBounds(this.direction, this.bounds);
        // The view fills the bounds for the current direction, and they are then translated by
        // (dx, dy) truncated to int, so 12.8 becomes 12.
        Rect innerBounds = this.bounds.innerBounds;
        innerBounds.offset((int) dx, (int) dy);
        this.bounds.outerBounds.offset((int) dx, (int) dy);
    }

    public final void setDirection(ArrowDirection direction1) {
        this.direction = direction1;
        RectF rectF = this.anchor.bounds;
        // With null bounds the point stays at the anchor point whatever the direction.
        if (rectF != null) {
            // Cases go by ordinal: 0 and 1 use the bottom and top edge centres, 2 and 3 the right
            // and left centres, 4 to 7 the corners; any other ordinal leaves the point as it was.
            switch (this.direction.ordinal()) {
                case 0:
                    this.point.set(rectF.centerX(), rectF.bottom);
                    break;
                case 1:
                    this.point.set(rectF.centerX(), rectF.top);
                    break;
                case 2:
                    this.point.set(rectF.right, rectF.centerY());
                    break;
                case 3:
                    this.point.set(rectF.left, rectF.centerY());
                    break;
                case 4:
                    this.point.set(rectF.right, rectF.top);
                    break;
                case 5:
                    this.point.set(rectF.left, rectF.top);
                    break;
                case 6:
                    this.point.set(rectF.right, rectF.bottom);
                    break;
                case 7:
                    this.point.set(rectF.left, rectF.bottom);
                    break;
            }
        }
    }
}
