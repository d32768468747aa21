/*
 * Deferred task that logs a user sound action for one video through the video event logger's
 * scheduleLoggingTaskAlt call. It captures the plugin, the video params, an index and a
 * PlayerOrigin when built. When it runs, it passes the tracking codes, the plugin's player type,
 * the BY_USER value and the video id.
 */
package app.feed;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class UserSoundClearRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin$7";
    public final InlineSoundTogglePlugin plugin;
    public final VideoPlayerParams params;
    public final int index;
    public final PlayerOrigin callback;

    public UserSoundClearRunnable(InlineSoundTogglePlugin plugin, VideoPlayerParams params, int index, PlayerOrigin callback) {
        this.plugin = plugin;
        this.params = params;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void run() {
        InlineSoundTogglePlugin target = plugin;
        // The logger is looked up through the plugin's provider when the task runs, not when it is
        // built.
        VideoEventLogger soundLogger = (VideoEventLogger) ServiceLocator2.getService(4, 16711, target.provider);
        ArrayNode gk = params.trackingCodes;
        PlayerType playerType = InlineSoundTogglePlugin.getPlayerType(target);
        PlaybackReason perPlaybackMuting = PlaybackReason.BY_USER;
        String muteSettingCuid = params.videoId;
        // This is the only difference from UserSoundSaveRunnable, which calls scheduleLoggingTask
        // with the same arguments.
        soundLogger.scheduleLoggingTaskAlt(gk, playerType, perPlaybackMuting.value, index, muteSettingCuid, callback, params);
    }
}
