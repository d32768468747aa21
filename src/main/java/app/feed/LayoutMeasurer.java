/*
 * Measures the widest line and the line count of a string laid out at a given width, spacing
 * multiplier, paint and alignment; when StringUtil.isEmpty is true it returns 0 by 0 without
 * building a layout.
 */
package app.feed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class LayoutMeasurer {
    public static LayoutSize measure(String str, int i, float f, TextPaint textPaint, Layout.Alignment alignment) {
        if (StringUtil.isEmpty(str)) {
            return new LayoutSize(0, 0);
        }
        Layout staticLayout = new StaticLayout(str, textPaint, i, alignment, f, 0.0f, true);
        return new LayoutSize(LayoutWidths.getMaxLineWidth(staticLayout), staticLayout.getLineCount());
    }
}
