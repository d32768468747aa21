/*
 * Draws a one-shot 200 ms gradient arc that sweeps clockwise from the top of the rect by the
 * animated angle f.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientSweepDrawable implements ArcPainter {
    public final int duration = 200;
    public final int startColor;
    public final int endColor;
    public float angleOffset;
    public Paint paint;

    @Override
    public int getAnimationDuration() {
        return this.duration;
    }

    @Override
    public int getRepeatCount() {
        return 0;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public void draw(Canvas canvas, RectF rectF, float f) {
        Paint paint = this.paint;
        // Gradient endpoints come from ArcGeometry.gradientBounds for the current angle, and a new
        // shader replaces the old one each frame.
        RectF bounds = ArcGeometry.gradientBounds(f, rectF);
        paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, this.startColor, this.endColor, Shader.TileMode.MIRROR));
        // Start -90 is twelve o'clock; f = 90 fills the top-right quarter and f = 360 a full
        // circle.
        canvas.drawArc(rectF, -90.0f, f, false, this.paint);
    }

    @Override
    public void init(Context context, Paint paint) {
        this.paint = paint;
    }

    public GradientSweepDrawable(int i, int i2, float f) {
        this.startColor = i;
        this.endColor = i2;
        this.angleOffset = f;
    }
}
