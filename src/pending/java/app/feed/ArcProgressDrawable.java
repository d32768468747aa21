/*
 * Paints a static full circle in one fixed color with the paint supplied through init, and reports
 * no animation.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ArcProgressDrawable implements ArcPainter {
    public final int color;
    public Paint paint;

    @Override
    public int getAnimationDuration() {
        return 0;
    }

    @Override
    public int getRepeatCount() {
        return 0;
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public void draw(Canvas canvas, RectF rectF, float f) {
        // The paint from init is shared, so it is copied before recoloring; later calls find the
        // color already set and reuse the copy.
        if (this.paint.getColor() != this.color) {
            Paint paint = new Paint(this.paint);
            this.paint = paint;
            paint.setColor(this.color);
        }
        canvas.drawArc(rectF, 0.0f, 360.0f, false, this.paint);
    }

    @Override
    public void init(Context context, Paint paint) {
        this.paint = paint;
    }

    public ArcProgressDrawable(int i) {
        this.color = i;
    }
}
