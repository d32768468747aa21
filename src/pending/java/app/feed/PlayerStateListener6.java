/*
 * Listens for tagged player state events on the plugin's event bus and keeps the trimmer and its
 * own MediaPlayer in step. Until the film strip is loaded, it only keeps asking the bus to play.
 * On the first PLAYING event it starts the position poller, plus the trim loop in trimmed-range
 * mode, and sets the duration, handles and trim range once. PAUSED pauses the local player, and
 * completion restarts playback only in full-video loop mode.
 */
package app.feed;

import android.media.MediaPlayer;
import android.view.View;

public final class PlayerStateListener6 extends EventSubscriber {
    public final VideoTrimmerView videoTrimmer;

    public PlayerStateListener6(VideoTrimmerView trimmerView) {
        this.videoTrimmer = trimmerView;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void handleEvent(Event playerEvent) {
        TaggedEvent event = (TaggedEvent) playerEvent;
        if (videoTrimmer.richVideoPlayer == null) {
            return;
        }

        // While the strip is still loading, every event turns into a fresh play request and
        // nothing else is processed.
        if (videoTrimmer.useFilmStrip && !videoTrimmer.filmStripLoaded) {
            EventBus4 eventBus = videoTrimmer.eventBus;
            if (eventBus != null) {
                eventBus.dispatch(new PlayRequestEvent(PlaybackReason.BY_PLUGIN));
            }
            return;
        }

        if (event.source == PlaybackState2.PLAYING) {
            // The flag keeps the runnables from being started twice; TrimSeekRunnable clears it
            // when the player goes away.
            if (!videoTrimmer.positionPollingStarted) {
                videoTrimmer.positionPollRunnable.run();
                if (videoTrimmer.loopMode == Constants.LOOP_TRIMMED_RANGE) {
                    videoTrimmer.trimLoopRunnable.run();
                }
                videoTrimmer.positionPollingStarted = true;
            }

            if (!videoTrimmer.durationInitialized) {
                PlayerController videoPlayer = videoTrimmer.richVideoPlayer;
                long duration;
                if (videoPlayer == null) {
                    duration = 0L;
                } else {
                    duration = videoPlayer.getVideoDurationMs();
                }
                videoTrimmer.videoDurationMs = duration;
                // The limit never exceeds the video; a 10000 ms video with the default 26000 ms
                // limit gets 10000 ms.
                videoTrimmer.maxTrimDurationMs = Math.min(duration, videoTrimmer.maxTrimDurationMs);
                videoTrimmer.currentVideoPositionMs = 0L;
                videoTrimmer.leftTrimPositionMs = 0L;
                VideoTrimmerView.setLeftTrimmerPositionMs(videoTrimmer, 0L);
                // The right handle starts at the limit, so a 60000 ms video opens with a 0 to
                // 26000 ms range.
                VideoTrimmerView.setRightTrimmerPositionMs(videoTrimmer, videoTrimmer.maxTrimDurationMs);
                VideoTrimmerView.updateTrimRange(videoTrimmer, videoTrimmer.leftTrimPositionMs, videoTrimmer.rightTrimPositionMs);
                videoTrimmer.durationInitialized = true;

                // The spinner is hidden and the trimmer shown only once the duration is known.
                videoTrimmer.loadingSpinner.setVisibility(View.GONE);
                View container = videoTrimmer.trimmerContainer;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            MediaPlayer player = videoTrimmer.mediaPlayer;
            if (player != null) {
                player.start();
            }
        }

        if (event.source == PlaybackState2.PAUSED) {
            MediaPlayer player = videoTrimmer.mediaPlayer;
            if (player != null) {
                player.pause();
            }
        }

        // In trimmed-range mode, looping is done by TrimSeekRunnable instead.
        if (videoTrimmer.loopMode == Constants.LOOP_FULL_VIDEO && event.source == PlaybackState2.PLAYBACK_COMPLETE) {
            VideoTrimmerView.restartPlayback(videoTrimmer);
        }
    }
}
