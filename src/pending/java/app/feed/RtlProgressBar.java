/*
 * Progress bar with a range of 0 to 100 and a segment drawable, rotated 180 degrees when the
 * helper reports right-to-left layout, so it fills from the opposite side.
 */
package app.feed;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.lasso.R;

public final class RtlProgressBar extends ProgressBar {
    public FeatureFlags6 rtlHelper;

    public RtlProgressBar(Context context) {
        super(context, null, 0);
        this.rtlHelper = FeatureFlags6.create(ServiceLocator2.get(getContext()));
        setMax(100);
        setProgressDrawable(context.getDrawable(R.drawable.feather_progress_bar_segment));
        if (this.rtlHelper.isRtl()) {
            setRotation(180.0f);
        }
    }
}
