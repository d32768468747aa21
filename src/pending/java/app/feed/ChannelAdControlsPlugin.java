/*
 * Ad-break video controls for the channel player; only the layout resource and log tag differ from
 * the base controls, and its constructor does no setup of its own.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class ChannelAdControlsPlugin extends AbstractVideoControls {
    @Override
    public int getContentView() {
        return R.layout.non_live_instream_ad_controls_plugin;
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveAdBreakChannelVideoControlsPlugin";
    }

    public ChannelAdControlsPlugin(Context context) {
        super(context);
    }
}
