/*
 * Holds the public, mutable state of a touch and scale gesture. The constructor stores the context
 * and callback object and reads two dimension resources into maxHeight and minSpan. Every
 * position, delta, velocity, scale, time and focus field starts at Java's default of zero or
 * false.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewConfiguration;

import com.facebook.lasso.R;

public final class ScaleGestureTracker {
    public float downX;
    public float downY;
    public float dx;
    public float dy;
    public int maxHeight;
    public int minSpan;
    public int pointerId;
    public float prevX;
    public float prevY;
    public float velocityX;
    public float velocityY;
    public float scaleFactor;
    public long eventTime;
    public boolean inProgress;
    public final Context context;
    public final GestureCallbacks listener;
    public float focusX;
    public float focusY;

    public ScaleGestureTracker(Context context, GestureCallbacks gestureCallbacks) {
        this.context = context;
        this.listener = gestureCallbacks;
        ViewConfiguration.get(context).getScaledTouchSlop();
        Resources resources = context.getResources();
        // getDimensionPixelSize rounds the scaled dimension to whole pixels, so both maxHeight and
        // minSpan hold integer pixel sizes for the current display density.
        this.maxHeight = resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height);
        this.minSpan = resources.getDimensionPixelSize(R.dimen.config_minScalingSpan);
        resources.getDimensionPixelOffset(R.dimen.browser_ad_image_max_height);
        resources.getDimensionPixelOffset(R.dimen.appointment_header_icon_size);
    }
}
