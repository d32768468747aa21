/*
 * Bullet span that draws a filled dot in the leading margin beside the first line of the span,
 * vertically centred on that line, and reserves the gap plus room for the dot.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

public final class CircleBulletSpan extends BulletSpan {
    /**
     * Shared by every instance and built on the first hardware-accelerated draw; it is centred on
     * the origin and moved into place by translating the canvas.
     */
    public static Path circlePath;
    public final int gapWidth;

    public CircleBulletSpan(int gapWidth) {
        super(gapWidth);
        this.gapWidth = gapWidth;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where the span begins gets a dot, so wrapped lines inside the span are
        // left bare.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            if (c.isHardwareAccelerated()) {
                if (circlePath == null) {
                    circlePath = new Path();
                    circlePath.addCircle(0.0f, 0.0f, 7.2000003f, Path.Direction.CW);
                }
                c.save();
                // The centre sits 6 pixels from x in the layout direction, for example x 0 with
                // dir -1 gives -6.
                c.translate(((float) x) + ((float) (dir * 6)), ((float) (top + bottom)) / 2.0f);
                c.drawPath(circlePath, p);
                c.restore();
            } else {
                c.drawCircle(((float) x) + ((float) (dir * 6)), ((float) (top + bottom)) / 2.0f, 6.0f, p);
            }
            // Puts back the caller's paint style, which was switched to FILL for the dot.
            p.setStyle(style);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Adds 12, twice the 6-pixel software radius, so a gapWidth of 8 reserves 20 pixels.
        return this.gapWidth + 12;
    }
}
