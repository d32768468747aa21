/*
 * Static helpers that each read one attribute of a style through obtainStyledAttributes and
 * recycle the array afterwards.
 */
package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

/** Reads a text appearance style: its text size (px) and its typeface (bold or not). */
public final class ResourceHelper {
    /**
     * Index 0 is textSize and index 1 is textStyle; the getters read by these positions.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textStyle};

    private ResourceHelper() {
    }

    public static int getTextSize(Context context, int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, ATTRS);
        try {
            // A style that sets no textSize gives 0.
            return a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static Typeface getTypeface(Context context, int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, ATTRS);
        try {
            // A style that sets no textStyle gives the normal typeface.
            return Typeface.defaultFromStyle(a.getInt(1, Typeface.NORMAL));
        } finally {
            a.recycle();
        }
    }
}
