/*
 * Converts density-independent pixels to pixels using the display metrics of the given context's
 * resources.
 */
package app.feed;

import android.content.Context;
import android.util.TypedValue;

/** Screen unit conversions. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        // At display density 2.0, 8 dp gives 16 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
