/*
 * Color and stroke width go through setters that redraw the ring, but sweepAngle is a plain field,
 * so assigning it does not redraw by itself.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A circular ring (an arc of sweepAngle degrees from the top) stroked along the inside of its bounds. */
public final class RingDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    public int sweepAngle;

    public RingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred on the path, so an inset of half its width keeps the whole ring
        // inside the bounds; e.g. 100px bounds with an 8px stroke give a 92px oval.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(getBounds());
        oval.inset(inset, inset);
        // -90 degrees is twelve o'clock and a positive sweep runs clockwise: 360 draws a full ring
        // and 0 draws nothing.
        canvas.drawArc(oval, -90f, sweepAngle, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
