/*
 * Reacts to TaggedEvent playback-state changes for an AdBreakPlayerPlugin, driving its ad-break
 * state machine. Each event first checks that the playing video still belongs to the state
 * machine's session; if not, any running break is ended with ERROR and the state machine is
 * dropped. Otherwise the state decides the action: an impression update, pause or resume logging,
 * or a handler message plus retry scheduling on play. Every event that gets through is forwarded
 * to the plugin's channel as a PlayerStateDescriptor.
 */
package app.feed;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakPlaybackSubscriber extends EventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakPlaybackSubscriber(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        this.plugin = adBreakPlayerPlugin;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        TaggedEvent taggedEvent = (TaggedEvent) event;
        if (taggedEvent.source != null) {
            AdBreakPlayerPlugin adBreakPlayerPlugin = this.plugin;
            // Events with a null source, or arriving while the plugin has no state machine, are
            // ignored entirely, including the channel forward at the end.
            if (adBreakPlayerPlugin.stateMachine != null) {
                PlaybackStateSource playbackSource = ((BasePlugin) adBreakPlayerPlugin).playbackSource;
                // A null playbackSource skips the session check and falls through to the state
                // switch.
                if (playbackSource != null && ((AdBreakHelper) ServiceLocator2.getService(14, 16854, adBreakPlayerPlugin.injector)).isDifferentContent(playbackSource.getVideoId(), this.plugin.stateMachine.sessionId)) {
                    if (this.plugin.stateMachine.getCurrentAdBreakState() != AdState.AD_BREAK_NONE) {
                        this.plugin.stateMachine.requestStateUpdate(CommercialBreakEndReason.ERROR);
                    }
                    // Once the state machine is cleared, later events stop at the null check above
                    // until stateMachine is set again.
                    this.plugin.stateMachine = null;
                    return;
                }
                PlaybackState2 playbackState = taggedEvent.source;
                switch (playbackState) {
                    case PAUSED:
                        AdBreakPlayerPlugin adBreakPlayerPlugin2 = this.plugin;
                        if (adBreakPlayerPlugin2.videoPlayer != null && adBreakPlayerPlugin2.stateMachine.adBreakStateTracker.isTracking()) {
                            AdBreakPlayerPlugin adBreakPlayerPlugin3 = this.plugin;
                            // This update never moves the start time backwards: with position 4000
                            // and stored 5000 it stays 5000, and with position 6000 it becomes
                            // 6000.
                            adBreakPlayerPlugin3.stateMachine.adBreakStartTimeMs = Math.max(adBreakPlayerPlugin3.videoPlayer.getCurrentPositionMs(), this.plugin.stateMachine.adBreakStartTimeMs);
                            // A pause at position 0 records no impression, so nothing is logged
                            // before playback has advanced.
                            if (this.plugin.videoPlayer.getCurrentPositionMs() > 0) {
                                this.plugin.stateMachine.onAdImpressionLogged(taggedEvent.source.value);
                            }
                        }
                        break;
                    case ATTEMPT_TO_PAUSE:
                        AdBreakPlayerPlugin adBreakPlayerPlugin4 = this.plugin;
                        // Pause events are not logged for live streams; for other streams only
                        // pauses by the user or the reporting flow are logged, with the cause
                        // copied into the logging params.
                        if (adBreakPlayerPlugin4.streamingType != AdBreakType.LIVE) {
                            PlaybackReason reason = taggedEvent.cause;
                            if (reason == PlaybackReason.BY_USER || reason == PlaybackReason.BY_REPORTING_FLOW) {
                                CommercialBreakInfo createAdBreakLoggingParams = adBreakPlayerPlugin4.stateMachine.createAdBreakLoggingParams();
                                createAdBreakLoggingParams.reason = taggedEvent.cause;
                                ((CommercialBreakLogger) ServiceLocator2.getService(5, 33772, this.plugin.injector)).logBreakEvent(Constants.PAUSE_EVENT, createAdBreakLoggingParams);
                                break;
                            }
                        }
                        break;
                    case ATTEMPT_TO_PLAY:
                        AdBreakPlayerPlugin adBreakPlayerPlugin5 = this.plugin;
                        // Resume is logged only for non-live streams and only when the user caused
                        // it; unlike pause, the reporting flow does not count.
                        if (adBreakPlayerPlugin5.streamingType != AdBreakType.LIVE && taggedEvent.cause == PlaybackReason.BY_USER) {
                            CommercialBreakInfo createAdBreakLoggingParams2 = adBreakPlayerPlugin5.stateMachine.createAdBreakLoggingParams();
                            createAdBreakLoggingParams2.reason = taggedEvent.cause;
                            ((CommercialBreakLogger) ServiceLocator2.getService(5, 33772, this.plugin.injector)).logBreakEvent(Constants.RESUME_EVENT, createAdBreakLoggingParams2);
                            break;
                        }
                        break;
                    case PLAYING:
                        this.plugin.stateMachine.onAdImpressionLogged(playbackState.value);
                        AdBreakPlayerPlugin adBreakPlayerPlugin6 = this.plugin;
                        StoryHolder adBreakStateStory = adBreakPlayerPlugin6.stateMachine.currentAdBreakStory;
                        // Message 1 is sent when the break's duration is above the minimum or when
                        // the video ad config allows playback. The retry scheduler runs on every
                        // PLAYING event regardless.
                        if (((AdBreakHelper) ServiceLocator2.getService(14, 16854, adBreakPlayerPlugin6.injector)).isDurationAboveMinimum(adBreakStateStory) || ((VideoAdConfig) ServiceLocator2.getService(12, 16885, this.plugin.injector)).isPlaybackAllowed()) {
                            this.plugin.handler.sendEmptyMessage(1);
                        }
                        ((AdBreakRetryScheduler) ServiceLocator2.getService(18, 34112, this.plugin.injector)).schedule();
                        break;
                    case PLAYBACK_COMPLETE:
                        this.plugin.stateMachine.onAdImpressionLogged(playbackState.value);
                        break;
                    default:
                        break;
                }
                // Runs for every state that reaches this point, including states not handled in
                // the switch.
                ChannelInfo channelInfo = ((BasePlugin) this.plugin).channelInfo;
                if (channelInfo != null) {
                    channelInfo.post(new PlayerStateDescriptor(taggedEvent.source));
                }
            }
        }
    }
}
