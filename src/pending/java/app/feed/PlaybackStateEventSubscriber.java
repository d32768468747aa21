/*
 * Turns each tagged playback-state event into one of three actions: resetting the controls,
 * showing a watch-again endscreen, or showing a resume endscreen. This happens only while the
 * plugin's shouldShowEndscreen accepts its bound model. Each new state is compared with the one
 * last stored on the plugin and then stored, so the result depends on the order of events. Null
 * states are ignored and not stored.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows or hides the call-to-action endscreen as the playback state changes.
 */
public final class PlaybackStateEventSubscriber extends CallToActionEventBase {
    public final CallToActionEndscreenPlugin plugin;

    public PlaybackStateEventSubscriber(CallToActionEndscreenPlugin call_to_actionendscreen_base_plugin, VideoPlayerPlugin basePlugin) {
        super(basePlugin);
        this.plugin = call_to_actionendscreen_base_plugin;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        TaggedEvent playbackStateEvent = (TaggedEvent) event;
        CallToActionEndscreenPlugin call_to_actionendscreen_base_plugin = this.plugin;
        PlaybackState2 newState = playbackStateEvent.source;
        // Read before the overwrite at the end, so it is the state from the previous event.
        PlaybackState2 currentState = call_to_actionendscreen_base_plugin.playbackState;
        if (newState != null) {
            if (call_to_actionendscreen_base_plugin.shouldShowEndscreen(((BasePlugin) call_to_actionendscreen_base_plugin).model)) {
                if (newState.isPlayingState()) {
                    call_to_actionendscreen_base_plugin.seekedBySeekBar = false;
                    call_to_actionendscreen_base_plugin.resetToAutoState();
                } else if (currentState == PlaybackState2.PAUSED && newState == PlaybackState2.SEEKING) {
                    call_to_actionendscreen_base_plugin.seekedBySeekBar = false;
                    call_to_actionendscreen_base_plugin.resetToAutoState();
                } else if (newState == PlaybackState2.PLAYBACK_COMPLETE) {
                    // The label and AUTO are set after showEndscreen, so showEndscreen still sees
                    // the replayVisibility from before completion.
                    CallToActionEndscreenPlugin.showEndscreen(call_to_actionendscreen_base_plugin);
                    call_to_actionendscreen_base_plugin.replayLabel.setText(R.string.watch_again);
                    call_to_actionendscreen_base_plugin.replayVisibility = Constants.AUTO;
                } else {
                    boolean isReplayAllowed = call_to_actionendscreen_base_plugin.isReplayAllowed();
                    // A pause that did not follow a seek shows the resume endscreen, but only when
                    // replay is allowed and the attachment has a call to action. RESUME is set
                    // before showEndscreen so that a pause after a seek-bar request keeps the
                    // controls visible.
                    if (isReplayAllowed && newState == PlaybackState2.PAUSED && currentState != PlaybackState2.SEEKING && call_to_actionendscreen_base_plugin.hasCallToAction) {
                        call_to_actionendscreen_base_plugin.replayVisibility = Constants.RESUME;
                        CallToActionEndscreenPlugin.showEndscreen(call_to_actionendscreen_base_plugin);
                        call_to_actionendscreen_base_plugin.replayLabel.setText(R.string.video_resume);
                    } else if (isReplayAllowed && newState == PlaybackState2.PREPARED) {
                        CallToActionEndscreenPlugin.showEndscreen(call_to_actionendscreen_base_plugin);
                        currentState = call_to_actionendscreen_base_plugin.playbackState;
                        if (currentState == PlaybackState2.PLAYBACK_COMPLETE) {
                            call_to_actionendscreen_base_plugin.replayVisibility = Constants.AUTO;
                        } else if (currentState == PlaybackState2.PAUSED) {
                            call_to_actionendscreen_base_plugin.replayVisibility = Constants.RESUME;
                        }
                    }
                }
            }
            // Stored even when the endscreen is not allowed, so the next event is always compared
            // with the real previous state.
            call_to_actionendscreen_base_plugin.playbackState = newState;
        }
    }
}
