/*
 * Gives text a blank leading margin that widens with the block's nesting level; drawLeadingMargin
 * paints nothing, so only the width matters.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/** Indents a block by its nesting level. */
public class IndentSpan implements LeadingMarginSpan {
    static final int LEVEL_WIDTH_PX = 36;
    public final int level;

    public IndentSpan(int level) {
        // A negative level is clamped to 0, so the margin is never negative.
        this.level = Math.max(0, level);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The first and later lines get the same width: for example, level 2 gives 2 * 36 = 72 px.
        return level * LEVEL_WIDTH_PX;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
