package app.feed;

import android.content.Context;
import android.view.View;

/** Whether the UI lays out right to left. */
public final class RtlUtil {
    private RtlUtil() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
