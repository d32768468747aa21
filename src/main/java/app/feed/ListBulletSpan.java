/*
 * An indent one level deeper than the list level that draws a disc, circle or square in the
 * leading margin of the span's first line.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

/** A list item's bullet (style 1 disc, 2 circle, 3 square) in front of its first line. */
public class ListBulletSpan extends IndentSpan {
    public final int bulletStyle;
    public final int gap;

    public ListBulletSpan(int level, int bulletStyle, int gap) {
        super(level + 1);
        this.bulletStyle = bulletStyle;
        this.gap = gap;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where this span starts gets a bullet; the item's wrapped lines keep just
        // the indent.
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        // The radius is a sixth of the text size, 6 at 36px text. The center sits gap plus radius
        // short of the margin's end, and dir flips it for right-to-left text.
        float radius = p.getTextSize() / 6f;
        float cx = x + dir * (getLeadingMargin(true) - gap - radius);
        float cy = (top + bottom) / 2f;
        // The paint's style is restored after drawing, as the same paint goes on to draw the text.
        Paint.Style old = p.getStyle();
        p.setStyle(bulletStyle == 2 ? Paint.Style.STROKE : Paint.Style.FILL);
        if (bulletStyle == 3) {
            c.drawRect(cx - radius, cy - radius, cx + radius, cy + radius, p);
        } else {
            c.drawCircle(cx, cy, radius, p);
        }
        p.setStyle(old);
    }
}
