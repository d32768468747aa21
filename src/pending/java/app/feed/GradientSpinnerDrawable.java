package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws an endlessly repeating spinner: a gradient arc whose start and length both follow the
 * animated angle f, over a 2400 ms cycle.
 */
public final class GradientSpinnerDrawable implements ArcPainter {
    public final int duration = 2400;
    public final int angleMultiplier = 2;
    public final int startColor;
    public final int endColor;
    public Paint paint;

    @Override
    public int getRepeatCount() {
        return -1;
    }

    @Override
    public int getAnimationDuration() {
        return this.duration;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public void draw(Canvas canvas, RectF rectF, float f) {
        Paint paint = this.paint;
        RectF bounds = ArcGeometry.gradientBounds(f, rectF);
        paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, this.startColor, this.endColor, Shader.TileMode.MIRROR));
        // Start is 2f and sweep is min(360 - f, f): at f = 90 the arc starts at 180 and spans 90;
        // it peaks at 180 degrees when f = 180 and shrinks back to 0 at 360.
        canvas.drawArc(rectF, this.angleMultiplier * f, Math.min(360.0f - f, f), false, this.paint);
    }

    @Override
    public void init(Context context, Paint paint) {
        // Keeps the caller's paint itself, so the shader set in draw stays on that shared object.
        this.paint = paint;
    }

    public GradientSpinnerDrawable(int i, int i2) {
        this.startColor = i;
        this.endColor = i2;
    }
}
