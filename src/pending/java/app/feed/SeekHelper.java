/*
 * Moves playback 10 seconds forward or back for one video, identified by playerHolder, videoId and
 * playerOrigin. These public fields are set from outside. seekRelative reads the current secondary
 * position, offsets it by 10000 ms, clamps it between 0 and the duration, and posts a SeekEvent
 * with reason BY_USER_GESTURE. Unless suppressed, it also posts a SEEK_FORWARD or SEEK_BACK
 * LatencyEvent. The view width and the event bus are looked up lazily and cached in fields.
 * Nothing in this class resets those caches, so after videoId changes they still hold the old
 * values. Seeking runs only when the experiment config is enabled and the holder, video id and
 * origin are all set.
 */
package app.feed;

import android.view.View;

public final class SeekHelper {
    public ScopedProvider2 injector;
    public ComponentLayout3 playerHolder;
    public ChannelInfo eventBus;
    public PlayerOrigin playerOrigin;
    public boolean isEnabled;
    public String videoId;
    /**
     * 0 means "not measured yet", so getWidth retries every time while the width is 0.
     */
    public int cachedWidth;
    /**
     * Not read or written by the code shown in this class.
     */
    public int lastKnownPosition;

    public SeekHelper(final InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public static int getWidth(final SeekHelper seekHelper) {
        // A width is looked up only when holder and videoId are set; if the view measures 0, the
        // next call looks again.
        if (seekHelper.cachedWidth == 0 && seekHelper.playerHolder != null && seekHelper.videoId != null) {
            View videoView = null;
            // The width comes only from the session store path; without the session store it stays
            // 0.
            if (seekHelper.playerHolder.useSessionStore.get()) {
                final ChannelData channelData = seekHelper.playerHolder.sessionStore.getChannelData(seekHelper.videoId, seekHelper.playerOrigin);
                if (channelData != null) {
                    videoView = channelData.getView();
                }
            }
            if (videoView != null) {
                seekHelper.cachedWidth = videoView.getWidth();
            }
        }
        return seekHelper.cachedWidth;
    }

    public static ChannelInfo getEventBus(final SeekHelper seekHelper) {
        if (seekHelper.eventBus == null && seekHelper.playerHolder != null && seekHelper.videoId != null) {
            ChannelInfo channelInfo = null;
            // Without the session store, the bus comes from the video player, and only when that
            // player is available.
            if (!seekHelper.playerHolder.useSessionStore.get()) {
                final PlayerWrapper videoPlayer = seekHelper.playerHolder.videoPlayer;
                if (videoPlayer != null && videoPlayer.isAvailable()) {
                    channelInfo = seekHelper.playerHolder.videoPlayer.getRichVideoPlayerEventBus();
                }
                else {
                    channelInfo = null;
                }
            }
            else {
                final ChannelData channelData = seekHelper.playerHolder.sessionStore.getChannelData(seekHelper.videoId, seekHelper.playerOrigin);
                if (channelData != null) {
                    // eventBusRef is read through get(), which can give null; null is then stored
                    // and looked up again next time.
                    channelInfo = (ChannelInfo)channelData.eventBusRef.get();
                }
            }
            // A null result is cached as null, so the next call runs the lookup again.
            seekHelper.eventBus = channelInfo;
        }
        return seekHelper.eventBus;
    }

    public static void seekRelative(final SeekHelper seekHelper, final boolean forward, final boolean suppressEvent) {
        if (seekHelper.playerHolder != null && ((ExperimentConfig4)ServiceLocator2.getService(0, 16546, seekHelper.injector)).isEnabled() && seekHelper.videoId != null && seekHelper.playerOrigin != null) {
            final ComponentLayout3 playerHolder = seekHelper.playerHolder;
            final String videoId = seekHelper.videoId;
            final PlayerOrigin playerOrigin = seekHelper.playerOrigin;
            final int secondaryPositionMs = playerHolder.getSecondaryPositionMs(videoId, playerOrigin);
            final int n = forward ? 10000 : -10000;
            final ComponentLayout3 playerHolder2 = seekHelper.playerHolder;
            final String videoId2 = seekHelper.videoId;
            final PlayerOrigin playerOrigin2 = seekHelper.playerOrigin;
            // Clamps the target to 0 and the duration. For example, at 5000 ms going back gives
            // -5000 and then 0, and at 55000 ms going forward with a 60000 ms duration gives 65000
            // and then 60000.
            final int min = Math.min(Math.max(0, n + secondaryPositionMs), playerHolder2.getVideoDurationMs(videoId2, playerOrigin2));
            // getEventBus fills the eventBus field as a side effect, so the field is non-null
            // inside this block.
            if (getEventBus(seekHelper) != null) {
                seekHelper.eventBus.post(new SeekEvent(min, PlaybackReason.BY_USER_GESTURE));
                // suppressEvent drops only the LatencyEvent; the seek itself is still posted.
                if (!suppressEvent) {
                    if (!forward) {
                        seekHelper.eventBus.post(new LatencyEvent(ComponentTypes.SEEK_BACK, seekHelper.videoId));
                    }
                    else {
                        seekHelper.eventBus.post(new LatencyEvent(ComponentTypes.SEEK_FORWARD, seekHelper.videoId));
                    }
                }
            }
        }
    }
}
