/*
 * Hides the social player's footer when playback speed changes to anything other than 1.0, but
 * only if the plugin's auto-hide flag is set.
 */
package app.feed;

import com.facebook.video.socialplayer.player.plugins.SocialPlayerStreamingUfiPlugin;

public final class SocialPlayerPlaybackSpeedListener implements ElevationListener {
    public final SocialPlayerStreamingUfiPlugin plugin;

    public SocialPlayerPlaybackSpeedListener(SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin) {
        this.plugin = socialPlayerStreamingUfiPlugin;
    }

    @Override
    public final void onPlaybackSpeedChanged(float f) {
        SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin = this.plugin;
        if (socialPlayerStreamingUfiPlugin.autoHideFooter && f != 1.0F) {
            // 8 is View.GONE. Changing back to 1.0 does not show the footer again here.
            socialPlayerStreamingUfiPlugin.footerScrollView.setVisibility(8);
        }
    }
}
