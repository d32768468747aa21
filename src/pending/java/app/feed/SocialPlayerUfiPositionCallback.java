/*
 * Gives the UFI the current video position and handles reaction taps for a social player plugin.
 * The position comes from the plugin's player. A tap is logged and then sent as an IndexedEvent on
 * the environment's event bus.
 */
package app.feed;

import com.facebook.video.socialplayer.player.plugins.SocialPlayerStreamingUfiPlugin;

public final class SocialPlayerUfiPositionCallback implements UfiPlayerCallback {
    public final SocialPlayerStreamingUfiPlugin plugin;

    public SocialPlayerUfiPositionCallback(SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin) {
        this.plugin = socialPlayerStreamingUfiPlugin;
    }

    @Override
    public final int getCurrentPositionSeconds() {
        BasePlayerState basePlayerState = ((BasePlugin) this.plugin).richVideoPlayer;
        if (basePlayerState == null) {
            // With no player attached, the position reported is 0.
            return 0;
        }
        // Integer division truncates, so 65,999 ms gives 65 seconds.
        return basePlayerState.getCurrentPositionMs() / 1000;
    }

    @Override
    public final void onReactionTapped(int reactionIndex, boolean selected) {
        SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin = this.plugin;
        // Without an environment there is no event bus to dispatch on, so the tap is neither
        // logged nor dispatched.
        if (((BasePlugin) socialPlayerStreamingUfiPlugin).environment != null) {
            VideoUfiLogger videoUfiLogger = (VideoUfiLogger) ServiceLocator2.getInstance(1, 34370, socialPlayerStreamingUfiPlugin.injector);
            LoggingSurface surface = LoggingSurface.VIDEO;
            EventParams params = EventParams.create();
            params.put(LoggingParam.REASON.toString(), surface.toString());
            VideoUfiLogger.logEvent(videoUfiLogger, UfiEvent.REACTION_TAPPED, params);
            ((SocialPlayerEnvironment) ((BasePlugin) this.plugin).environment).eventBus.dispatch(new IndexedEvent(reactionIndex));
        }
    }
}
