package app.feed;

import android.text.Layout;

/** Width measurements of laid-out text. */
public final class LayoutWidths {
    private LayoutWidths() {}

    /** The width of the widest line, rounded up to whole pixels; 0 for a layout without lines. */
    public static int getMaxLineWidth(Layout layout) {
        float max = 0f;
        for (int line = 0; line < layout.getLineCount(); line++) {
            max = Math.max(max, layout.getLineWidth(line));
        }
        return (int) Math.ceil(max);
    }
}
