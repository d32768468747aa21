/*
 * Basic ad-break controls for the social player, with their own layout resource and log tag.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class SocialPlayerBasicAdControlsPlugin extends AbstractVideoControls {
    public SocialPlayerBasicAdControlsPlugin(Context context) {
        super(context);
        // initControls runs right after super(context); the channel and full-screen control
        // variants do not make this call.
        initControls();
    }

    @Override
    public int getContentView() {
        return R.layout.non_live_social_player_basic_ad_controls_plugin;
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveAdBreakSocialPlayerBasicVideoControlsPlugin";
    }
}
