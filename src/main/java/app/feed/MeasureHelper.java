/*
 * Computes a width and height for the ratio width/height and writes them into the output.
 */
package app.feed;

import android.view.View;

/** Measures a box of a width to height ratio within the given specs. */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    public static void measure(int widthSpec, int heightSpec, float ratio, ComponentOutput output) {
        int width = View.MeasureSpec.getSize(widthSpec);
        // For example, width 300 with ratio 1.5 gives height 200. A ratio of 0 or less gives a
        // square.
        int height = ratio > 0 ? Math.round(width / ratio) : width;
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED) {
            int maxHeight = View.MeasureSpec.getSize(heightSpec);
            // When the height is capped, the width shrinks to keep the ratio unless it is exact.
            // For example, a max height of 100 gives 100 by 150.
            if (height > maxHeight) {
                height = maxHeight;
                if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY && ratio > 0) {
                    width = Math.round(height * ratio);
                }
            }
        }
        output.width = width;
        output.height = height;
    }
}
