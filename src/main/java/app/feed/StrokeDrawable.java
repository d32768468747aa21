/*
 * Wraps another drawable and paints an optional rectangular border over it. Bounds, alpha and the
 * colour filter are passed on to the inner drawable. draw paints the inner drawable first and then
 * strokes the border, and a width of zero or less draws only the inner drawable.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws another drawable with a border of borderColor and borderWidth pixels inside its bounds. */
public final class StrokeDrawable extends Drawable {
    private final Drawable inner;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int borderColor;
    public float borderWidth;

    public StrokeDrawable(Drawable inner) {
        this.inner = inner;
        // Stroke style makes drawRect paint an outline instead of a filled rectangle.
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        inner.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        inner.draw(canvas);
        if (borderWidth > 0) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            Rect b = getBounds();
            // A stroke is centred on its path, so the rectangle is inset by half the width to keep
            // the whole border inside the bounds. A width of 4 on 0..100 bounds strokes from 2 to
            // 98.
            float half = borderWidth / 2;
            canvas.drawRect(b.left + half, b.top + half, b.right - half, b.bottom - half, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        inner.setAlpha(alpha);
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        inner.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
