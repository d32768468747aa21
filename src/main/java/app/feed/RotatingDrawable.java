/*
 * Spins the wrapped drawable about its centre by an angle taken from the uptime clock, then asks
 * to be drawn again, so it keeps turning while shown.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.SystemClock;

/** A drawable that turns once every period (a spinner). */
public class RotatingDrawable extends DrawableWrapper {
    public final int periodMs;

    public RotatingDrawable(Drawable drawable, int periodMs) {
        super(drawable);
        this.periodMs = periodMs;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For example, a 1000 ms period at uptime 12250 ms leaves a remainder of 250, giving 90
        // degrees; periodMs must not be 0.
        float degrees = 360f * (SystemClock.uptimeMillis() % periodMs) / periodMs;
        int save = canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
        invalidateSelf();
    }
}
