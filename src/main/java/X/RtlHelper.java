package X;

import android.content.Context;
import android.view.View;

/** Whether the app lays out right to left (the configuration's layout direction). */
public final class RtlHelper {
    private final Context context;

    public RtlHelper(Context context) {
        this.context = context;
    }

    public boolean isRtl() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
