/*
 * Helpers for the channel feed video player. The first helper reports whether a video is currently
 * in an ad break, using the tracker looked up through the scoped provider. The other two helpers
 * switch an already-playing video to a new resolution. Each one resets the player, resumes at a
 * given position as a user action, and updates the AutoplayStateManager attached to the player
 * params. The RichVideoPlayer variant also rebinds three plugins to the params so they follow the
 * new playback.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelFeedVideoHelper {
    public static final PlayerType PLAYER_TYPE = PlayerType.CHANNEL_PLAYER;
    /**
     * Created in the constructor from the injector; isInAdBreak takes an instance only to reach
     * this provider for the ad-break tracker.
     */
    public ScopedProvider2 scopedProvider;

    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("ChannelFeedVideoLogic");

    public ChannelFeedVideoHelper(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(8, injector);
    }

    /**
     * Returns false when the params or their videoPlayerParams are null. Otherwise it returns true
     * unless the tracker reports the "none" ad-break state for that video id.
     */
    public static boolean isInAdBreak(ChannelFeedVideoHelper channelFeedVideoHelper, RichVideoPlayerParams richVideoPlayerInputParams) {
        VideoPlayerParams video;
        boolean hasParams = false;
        if (!(richVideoPlayerInputParams == null || richVideoPlayerInputParams.videoPlayerParams == null)) {
            hasParams = true;
        }
        if (!hasParams) {
            return false;
        }
        video = richVideoPlayerInputParams.videoPlayerParams;
        return !AdState.isAdBreakStateNone(((CommercialBreakInfoTracker) ServiceLocator2.get(5, 34116, channelFeedVideoHelper.scopedProvider)).getAdBreakType(video.videoId));
    }

    /**
     * Steps run in a fixed order: set the resolution name, clear the live-rewound flag, reset the
     * state, then seek and play from presentPosition. The autoplay seen state gets the negation of
     * isDefaultResolution as its second argument, so passing true sends false.
     */
    public static void applyResolution(VideoPlayer videoPlayer, int presentPosition, boolean isDefaultResolution, VideoResolution resolution, RichVideoPlayerParams richVideoPlayerParams) {
        videoPlayer.setResolutionName(resolution.name());
        videoPlayer.setIsLiveRewound(false);
        videoPlayer.resetState();
        videoPlayer.seekAndPlay(presentPosition, PlaybackReason.BY_USER);
        if (isDefaultResolution) {
            videoPlayer.markAutoplayed(PlaybackReason.BY_USER);
        }
        if (richVideoPlayerParams != null) {
            AutoplayStateManager autoplayStateManager = (AutoplayStateManager) richVideoPlayerParams.getAttachedObject("AutoplayStateManager");
            if (autoplayStateManager != null) {
                autoplayStateManager.setSeenState(false, !isDefaultResolution);
            }
        }
    }

    /**
     * When richVideoPlayerParams is null, no plugin is rebound and no autoplay state is updated;
     * only the player itself is changed.
     */
    public static void applyResolutionToPlayer(RichVideoPlayer richVideoPlayer, int position, boolean isReattachingPlayer, VideoResolution videoResolution, RichVideoPlayerParams richVideoPlayerParams) {
        richVideoPlayer.setVideoResolution(videoResolution, PlaybackReason.BY_USER);
        richVideoPlayer.setIsLiveRewound(false);
        richVideoPlayer.resetPlayback();
        richVideoPlayer.seekAndPlay(position, PlaybackReason.BY_USER);
        if (isReattachingPlayer) {
            richVideoPlayer.markAutoplayed(PlaybackReason.BY_USER);
        }
        if (richVideoPlayerParams != null) {
            // Plugins of these three classes that the manager does not hold are skipped. Each one
            // it finds is bound to the manager's player, event bus and the given params. The found
            // plugins are then registered again as a single list.
            ImmutableCollection immutableCollection = ImmutableList.of(NonLiveAdBreakControlPlugin.class, ChannelFeedSubtitlePlugin.class, ChannelFeedInlineVideoControlsPlugin.class);
            VideoPluginsManager videoPluginsManager = richVideoPlayer.getVideoPluginsManager();
            ArrayList arrayList = new ArrayList<>();
            Iterator it = immutableCollection.iterator();
            while (it.hasNext()) {
                BasePlugin findPlugin = videoPluginsManager.findPlugin((Class) it.next());
                if (findPlugin != null) {
                    arrayList.add(findPlugin);
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((BasePlugin) it2.next()).bindPlugin(videoPluginsManager.player, videoPluginsManager.eventBus, richVideoPlayerParams);
            }
            videoPluginsManager.registerPlugins(arrayList);
        }
        if (richVideoPlayerParams != null) {
            AutoplayStateManager autoplayStateManager = (AutoplayStateManager) richVideoPlayerParams.getAttachedObject("AutoplayStateManager");
            if (autoplayStateManager != null) {
                autoplayStateManager.setSeenState(false, !isReattachingPlayer);
            }
        }
    }
}
