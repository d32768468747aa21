/*
 * Wraps another drawable and rotates it about its bounds' centre by an angle taken from the uptime
 * clock. It then asks to be drawn again, so it keeps turning as long as it is on screen.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.SystemClock;

/** A drawable turning about its centre, one full turn each periodMs, while it is drawn. */
public final class SpinningDrawable extends DrawableWrapper {
    public final int periodMs;

    public SpinningDrawable(Drawable drawable, int periodMs) {
        super(drawable);
        this.periodMs = periodMs;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The angle follows where the clock sits within the period. With periodMs 1000 at uptime
        // 2250 ms, the remainder is 250, which is a quarter turn, or 90 degrees. A periodMs of
        // zero makes the modulo throw.
        float angle = 360f * (SystemClock.uptimeMillis() % periodMs) / periodMs;
        // Restoring to this count later keeps the rotation from reaching whatever the canvas draws
        // after this drawable.
        int save = canvas.save();
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
        // Asking to be redrawn from inside draw schedules the next frame, which keeps the spin
        // going.
        invalidateSelf();
    }
}
