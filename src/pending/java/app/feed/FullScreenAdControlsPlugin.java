/*
 * Ad-break video controls for the full-screen player; only the layout resource and log tag differ
 * from the base controls, and the constructor just calls super.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class FullScreenAdControlsPlugin extends AbstractVideoControls {
    public FullScreenAdControlsPlugin(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.non_live_full_screen_instream_ad_controls_plugin;
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveAdBreakFullScreenVideoControlsPlugin";
    }
}
