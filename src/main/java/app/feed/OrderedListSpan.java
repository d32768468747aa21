/*
 * Draws a list marker in the span's leading margin, ending a gap before the text, on the span's
 * first line only.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

/**
 * A list item's marker in front of its first line: listType 1 numbered (number style 4 digits,
 * 5 letters), 0 a bullet.
 */
public class OrderedListSpan extends IndentSpan {
    static final int DEFAULT_GAP_PX = 16;

    public int listType = 1;
    public int itemNumber;
    public final int numberStyle;
    public final int gap;

    public OrderedListSpan() {
        this(0, 4, 0, DEFAULT_GAP_PX);
    }

    public OrderedListSpan(int level, int numberStyle, int number, int gap) {
        super(level + 1);
        this.numberStyle = numberStyle;
        this.itemNumber = number;
        this.gap = gap;
    }

    String label() {
        if (listType == 0) {
            return "\u2022";
        }
        // Below 1, and for any style other than 5, the number is shown as digits.
        if (numberStyle == 5 && itemNumber >= 1) {
            StringBuilder letters = new StringBuilder();
            // Bijective base 26: 1 is a and 26 is z; for 28, 27 % 26 gives 'b', then n = 27 / 26 =
            // 1 puts 'a' in front, giving ab.
            for (int n = itemNumber; n > 0; n = (n - 1) / 26) {
                letters.insert(0, (char) ('a' + (n - 1) % 26));
            }
            return letters + ".";
        }
        return itemNumber + ".";
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // This is called for each line, and a line that does not begin at this span's start gets
        // no marker.
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String label = label();
        c.drawText(label, x + dir * (getLeadingMargin(true) - gap) - p.measureText(label), baseline, p);
    }
}
