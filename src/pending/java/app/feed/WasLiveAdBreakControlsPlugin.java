/*
 * Video controls plugin for ad breaks in a formerly live video; it only supplies its layout
 * resource and its log context tag.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class WasLiveAdBreakControlsPlugin extends AbstractVideoControls {
    public WasLiveAdBreakControlsPlugin(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.vod_commercial_break_controls_plugin;
    }

    @Override
    public String getLogContextTag() {
        return "WasLiveAdBreakFullScreenVideoControlsPlugin";
    }
}
