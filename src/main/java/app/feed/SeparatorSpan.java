/*
 * Draws a fixed string in place of its text range, with equal padding on each side.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class SeparatorSpan extends ReplacementSpan {
    public SeparatorSpan(String str, float f) {
        super();
        this.padding = f;
        this.text = str;
    }

    public final String text;
    public final float padding;

    /**
     * Fills fm with the paint's metrics and returns the text width plus both paddings, rounded up:
     * width 10.2 with padding 4 gives 19.
     */
    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fm);
        return (int) Math.ceil(paint.measureText(this.text) + (this.padding * 2.0f));
    }

    /**
     * Starts the string one padding right of x on baseline y.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(this.text, this.padding + x, y, paint);
    }
}
