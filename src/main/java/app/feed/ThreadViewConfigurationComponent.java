package app.feed;

import android.content.Context;

/**
 * The thread view configuration plug-in ("MibThreadViewConfiguration"): the styles it may hand
 * out. No kill switch service runs in this program, so none turns a style off.
 */
public class ThreadViewConfigurationComponent {
    public final Context context;
    public final StyleAvailability availability;

    public ThreadViewConfigurationComponent(Context context) {
        this.context = context;
        this.availability = new StyleAvailability(null);
    }
}
