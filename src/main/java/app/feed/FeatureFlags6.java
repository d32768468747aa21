package app.feed;

import android.content.Context;
import android.view.View;

/** Layout direction of the app's current configuration. */
public final class FeatureFlags6 {
    private FeatureFlags6() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
