/*
 * Paints a static full circle stroked with a diagonal two-color gradient; the angle argument to
 * draw is ignored.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientArcDrawable implements ArcPainter {
    public final int startColor;
    public final int endColor;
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
        // A new gradient is built on every draw, running from the rect's top-left to its
        // bottom-right corner and mirrored beyond it.
        this.paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, this.startColor, this.endColor, Shader.TileMode.MIRROR));
        canvas.drawArc(rectF, 0.0f, 360.0f, false, this.paint);
    }

    @Override
    public void init(Context context, Paint paint) {
        // Copies the supplied paint so that setting the shader does not change the caller's paint.
        this.paint = new Paint(paint);
    }

    public GradientArcDrawable(int i, int i2) {
        this.startColor = i;
        this.endColor = i2;
    }
}
