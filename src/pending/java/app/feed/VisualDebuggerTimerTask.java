/*
 * Polls the showreel video plugin on a fixed interval and publishes a snapshot of its state for a
 * visual debugger. Each run reads positions, durations and play states from the plugin and writes
 * them as strings into the controller's shared client holder. It then publishes that holder
 * wrapped in a descriptor. The finally block posts the task again on the main handler, so once
 * started it keeps running every 500 ms, even after a run throws or finds no plugin.
 */
package app.feed;

public final class VisualDebuggerTimerTask implements Runnable {
    public final SubscriptionComponents controller;
    public final long pollIntervalMs;

    public VisualDebuggerTimerTask(SubscriptionComponents showreelNativeVisualDebuggerController) {
        this.controller = showreelNativeVisualDebuggerController;
        // The interval is fixed at 500 ms, which is also the delay before each repost.
        this.pollIntervalMs = 500;
    }

    @Override
    public final void run() {
        try {
            ShowreelNativeVideoPlugin videoPlugin = (ShowreelNativeVideoPlugin) this.controller.viewRef.get();
            if (videoPlugin == null) {
                Logger2.warn("ShowreelNativeVisualDebuggerController", "videoPlugin is null");
            } else {
                Number videoPlayerCurrentPositionMs = videoPlugin.getVideoPlayerCurrentPositionMs();
                Number showreelNativePlayerCurrentPositionMs = videoPlugin.getShowreelNativePlayerCurrentPositionMs();
                // -1 stands for an unknown duration, so a missing value shows as "-1.0" rather
                // than being left out.
                float f = -1.0f;
                float floatValue = videoPlugin.getVideoPlaybackVideoDurationMs() != null ? videoPlugin.getVideoPlaybackVideoDurationMs().floatValue() : -1.0f;
                if (videoPlugin.getShowreelNativeVideoDurationMs() != null) {
                    f = videoPlugin.getShowreelNativeVideoDurationMs().floatValue();
                }
                float f2 = -1.0f;
                // The gap is computed only when both positions are known. For example, a video
                // position of 10500 and a showreel position of 10200 give 300.0. Otherwise the gap
                // stays at -1.
                if (!(videoPlayerCurrentPositionMs == null || showreelNativePlayerCurrentPositionMs == null)) {
                    f2 = (float) Math.abs(videoPlayerCurrentPositionMs.longValue() - showreelNativePlayerCurrentPositionMs.longValue());
                }
                VideoPlayerApi videoPlayerApi = videoPlugin.videoPlayerApi;
                boolean z = false;
                // With no player API the video counts as not playing and is reported as "paused".
                if (videoPlayerApi != null) {
                    z = videoPlayerApi.isPlaying();
                }
                String str = z ? "playing" : "paused";
                AnimatedDrawable2 animatedDrawable2 = videoPlugin.player;
                String str2 = (animatedDrawable2 == null || !animatedDrawable2.isPlaying()) ? "paused" : "playing";
                ClientHolder clientHolder = this.controller.client;
                CallbackHolder callbackHolder = this.controller.callbackHolder;
                // The session id is cleared when the controller has no callback holder, so an id
                // from an earlier poll cannot carry over.
                clientHolder.sessionId = callbackHolder != null ? callbackHolder.sessionId : null;
                clientHolder.videoDuration = String.valueOf(floatValue);
                this.controller.client.showreelDuration = String.valueOf(f);
                // A null position is written as the text "null", because String.valueOf receives
                // it as an Object.
                this.controller.client.videoPosition = String.valueOf(videoPlayerCurrentPositionMs);
                this.controller.client.showreelPosition = String.valueOf(showreelNativePlayerCurrentPositionMs);
                this.controller.client.positionDiff = String.valueOf(f2);
                this.controller.client.videoPlayState = str;
                this.controller.client.showreelPlayState = str2;
                this.controller.client.exceedThresholdCount = String.valueOf(videoPlugin.getExceedThresholdCount());
                String str3 = null;
                PlaybackState2 videoPlayerState = videoPlugin.getVideoPlayerState();
                if (videoPlayerState != null) {
                    // The mapping follows the enum's declaration order: ordinal 0 gives "loading",
                    // 1 to 7 give "loaded", and 8 gives "error". Any other ordinal, or a null
                    // state, leaves the field null.
                    switch (videoPlayerState.ordinal()) {
                        case 0:
                            str3 = "loading";
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            str3 = "loaded";
                            break;
                        case 8:
                            str3 = "error";
                            break;
                        default:
                            break;
                    }
                }
                this.controller.client.videoState = str3;
                ClientHolder clientHolder2 = this.controller.client;
                String showreelNativePlayerState = videoPlugin.getShowreelNativePlayerState();
                char c = 65535;
                // hashCode is called directly on the returned state, so the plugin must never
                // return null here. The hash only narrows the choice, and equals confirms the
                // match.
                int hashCode = showreelNativePlayerState.hashCode();
                if (hashCode != -1254940688) {
                    if (hashCode != -1148860751) {
                        if (hashCode == 1480602044 && showreelNativePlayerState.equals("SHOWREEL_NATIVE_PLAYER_STATE_ERROR")) {
                            c = 0;
                        }
                    } else if (showreelNativePlayerState.equals("SHOWREEL_NATIVE_PLAYER_STATE_LOADED")) {
                        c = 2;
                    }
                } else if (showreelNativePlayerState.equals("SHOWREEL_NATIVE_PLAYER_STATE_LOADING")) {
                    c = 1;
                }
                // ERROR maps to "error", LOADING to "loading" and LOADED to "loaded". Any other
                // string leaves the marker at 65535 and stores null.
                clientHolder2.showreelState = c != 0 ? c != 1 ? c != 2 ? null : "loaded" : "loading" : "error";
                this.controller.client.videoId = videoPlugin.getVideoId();
                this.controller.client.adId = videoPlugin.getAdId();
                // The same client holder is reused and overwritten on every poll, then wrapped and
                // published once all its fields have been set.
                this.controller.factory.publish(new DescriptorWrapper(this.controller.client));
            }
        } finally {
            // Schedules the next poll, also after a failure
            this.controller.mainHandler.postDelayed(this, this.pollIntervalMs);
        }
    }
}
