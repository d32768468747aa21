/*
 * Anchor point plus optional bounds; with bounds, arrows attach to their edges.
 */
package app.feed;

import android.graphics.PointF;
import android.graphics.RectF;

public final class ArrowAnchor {
    public final PointF point;
    public final RectF bounds;

    public ArrowAnchor(PointF point, RectF bounds) {
        this.point = point;
        this.bounds = bounds;
    }
}
