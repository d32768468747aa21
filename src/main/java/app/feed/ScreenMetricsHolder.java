package app.feed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The device screen's metrics (density, scaled density), as the system reports them. */
public final class ScreenMetricsHolder {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private ScreenMetricsHolder() {}
}
