/*
 * Replaces a run of text with a chip. getSize reports the text width plus 12 px of padding on each
 * side, and draw fills a rounded rectangle of that width before drawing the text in textColor.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** A chip in a tokenized text field: its text drawn on a rounded background. */
public class TokenSpan extends ReplacementSpan {
    private static final int PADDING = 12;
    public final int textColor;

    public TokenSpan(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // For example, text measured at 60.4 px rounds to 60, giving 60 + 24 = 84 px.
        return Math.round(paint.measureText(text, start, end)) + 2 * PADDING;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The incoming colour is saved here and restored at the end, so anything drawn afterwards
        // with this paint keeps its colour.
        int color = paint.getColor();
        paint.setColor(0xFFE7F3FF);
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), PADDING, PADDING, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + PADDING, y, paint);
        paint.setColor(color);
    }
}
