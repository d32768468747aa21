package app.feed;

import android.content.Context;
import android.view.View;

/** Layout direction of the app's current configuration (binding 8485 gives one for its scope's context). */
public final class FeatureFlags6 {
    private final Context context;

    public FeatureFlags6(Context context) {
        this.context = context;
    }

    public boolean isRtl() {
        return isRtl(context);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
