/*
 * Applies player-state events to the poll plugin when they carry the plugin's own video id. For
 * one state it reports the player height. It hides the sticker on playback completion and shows it
 * again once playback leaves that state, then records the new state on the plugin.
 */
package app.feed;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;

public final class PollPlayerStateSubscriber extends EventSubscriber {
    public PollPlayerStateSubscriber(VideoAdsPollPlugin pollPlugin) {
        this.plugin = pollPlugin;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(BusEvent event) {
        TaggedEvent taggedEvent = (TaggedEvent) event;
        VideoAdsPollPlugin plugin = this.plugin;
        RichVideoPlayerParams richVideoPlayerParams = plugin.richVideoPlayerParams;
        if (richVideoPlayerParams != null) {
            String str = taggedEvent.message;
            // Events for another video, or with a null id or state, fall through to the soft
            // report below instead of returning early.
            if (str != null && str.equals(richVideoPlayerParams.getVideoId())) {
                PlaybackState newState = taggedEvent.source;
                if (newState != null) {
                    // This check comes before the change test, so the height event is posted on
                    // every matching event in that state, not only on transitions; the height is
                    // collapsedPadding plus the question view's height.
                    if (newState.ordinal() == 3 && plugin.eventBus != null) {
                        plugin.eventBus.post(new PlayerHeightEvent(PlayerHeightSource.DEFAULT, plugin.collapsedPadding + plugin.questionView.getHeight()));
                    }
                    PlaybackState previousState = plugin.playbackState;
                    // Repeated events for the state already recorded change nothing here.
                    if (newState != previousState) {
                        if (newState == PlaybackState.PLAYBACK_COMPLETE) {
                            // Hide the poll when it's shown in the end screen
                            VideoAdsPollPlugin.hideSticker(plugin);
                            VideoAdsPollPlugin.logEvent(plugin, MutationResult.POLL_HIDDEN_IN_ENDSCREEN);
                        } else if (previousState == PlaybackState.PLAYBACK_COMPLETE) {
                            // Show the poll again when leaving the end screen state
                            VideoAdsPollPlugin.showSticker(plugin);
                        }
                        plugin.playbackState = newState;
                    }
                    return;
                }
            }
        }
        plugin.nuxController.softReport("com.facebook.feed.video.inline.polling.VideoAdsPollPlugin", "Unable to handle RVPPlayerStateChangedEvent");
    }

    public final VideoAdsPollPlugin plugin;
}
