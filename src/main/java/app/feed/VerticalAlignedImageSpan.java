/*
 * Image span that draws its drawable centred on a vertical band of the paint's font metrics, with
 * alignment choosing the band. getSize reports the drawable's right bound as the width, or 0 when
 * there is no drawable.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** Image span that centers its drawable vertically on a font-metric range chosen by the alignment. */
public final class VerticalAlignedImageSpan extends ImageSpan {
    public final Paint.FontMetrics fontMetrics;
    public Integer alignment;

    public VerticalAlignedImageSpan() {
        super((Drawable) null);
        this.fontMetrics = new Paint.FontMetrics();
        this.alignment = Constants.DEFAULT_ALIGNMENT;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        paint.getFontMetrics(this.fontMetrics);
        float lower = 0.0f;
        float upper;
        // Bands: 0 runs from ascent to descent, 1 from top to bottom, 2 from ascent to the
        // baseline (0), and 3 from half of top to the baseline; any other value throws.
        switch (this.alignment.intValue()) {
            case 0:
                upper = fontMetrics.ascent;
                lower = fontMetrics.descent;
                break;
            case 1:
                upper = fontMetrics.top;
                lower = fontMetrics.bottom;
                break;
            case 2:
                upper = fontMetrics.ascent;
                break;
            case 3:
                upper = fontMetrics.top / 2.0f;
                break;
            default:
                throw new UnsupportedOperationException("Unknown alignment type");
        }
        // The band's midpoint is offset from baseline y. For example, ascent -28 and descent 7
        // give -10.5, so with y at 100 the centre lands at 89.5.
        float transY = (upper + lower) / 2.0f + y;

        canvas.save();
        // Subtracting the bounds' centre puts the drawable's vertical middle at transY; save and
        // restore keep the translation from affecting later drawing.
        canvas.translate(x + 0, transY - drawable.getBounds().exactCenterY());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        return (drawable.getBounds().right + 0) + 0;
    }
}
