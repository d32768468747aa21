/*
 * Starts fullscreen playback of a story's video attachment, either on a tap or when
 * playInlineVideo is called directly. It builds a PlayerConfig3 from StoryVideoClickParams and
 * checks whether an inline player is already playing, so fullscreen can continue from that
 * player's position. The inline player comes from the tapped view or from playback info, which may
 * be resolved through the feed environment. It then finds a player host, falling back to an
 * activity overlay, attaches a StoryFullscreenListener and calls play. When the host has no
 * fullscreen player, it reports an error and stops.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.channelfeed.util.VideoChannelUtils;
import com.facebook.video.player.RichVideoPlayer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.atomic.AtomicReference;

public final class StoryVideoClickHandler implements View.OnClickListener, VideoClickListener {
    public final StoryVideoClickParams params;
    public final SubtitleFeatureGatekeeper videoUtils;
    public final AdBreakHelper feedStoryUtils;
    public ScopedProvider2 injector;
    /**
     * Set only by onClick when the tapped view is an InlineVideoView, and never cleared, so a
     * later call without such a view reuses the last one.
     */
    public InlineVideoView inlinePlayer;
    public final APAProviderShape0S0000000 videoAnalyticsProvider;
    public final APAProviderShape0S0000000 fullscreenProvider;

    public StoryVideoClickHandler(InjectorContext injectorContext, StoryVideoClickParams params) {
        this.injector = new ScopedProvider2(7, injectorContext);
        this.videoAnalyticsProvider =
                new APAProviderShape0S0000000(injectorContext, 259);
        this.feedStoryUtils = AdBreakHelper.getInstance(injectorContext);
        this.videoUtils = SubtitleFeatureGatekeeper.getInstance(injectorContext);
        this.fullscreenProvider =
                new APAProviderShape0S0000000(injectorContext, 957);
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof InlineVideoView) {
            this.inlinePlayer = (InlineVideoView)view;
        }
        playInlineVideo();
    }

    @Override
    public final void playInlineVideo() {
        boolean isAdPlayback;
        boolean isPlayerAlreadyPlaying;
        StoryHolder attachmentProps = this.params.feedProps;
        boolean hasMedia;
        // videoId is null unless the holder, attachment, media and media id are all present; it is
        // used for both start logs and the ad-break lookup.
        if (attachmentProps != null) {
            Object attachment = attachmentProps.data;
            hasMedia = attachment != null &&
                    ((GraphQLStoryAttachment) attachment).getMedia() != null &&
                    ((GraphQLStoryAttachment) attachmentProps.data).getMedia().getId() != null;
        } else {
            hasMedia = false;
        }
        String videoId = hasMedia ? ((GraphQLStoryAttachment) attachmentProps.data).getMedia().getId() : null;
        ((VideoAnalyticsLogger) ServiceLocator2.forceLazyInjector(5, 16599, this.injector))
                .logStart(1900566, videoId);

        StoryHolder p = this.params.feedProps;
        GraphQLMedia mediaProps = ((GraphQLStoryAttachment) p.data).getMedia();
        Preconditions6.checkNotNull(mediaProps);
        ArrayNode storyProps = JsonNodeHelper.toJsonNode(p);
        // Autoplay is decided from the parent story and stored on the story info that the player
        // config carries.
        boolean shouldAutoPlay =
                FeedUnitUnwrapper.shouldAutoplay(FeedPropsUtils.getParentStory(p));
        StoryInfoParams infoParams = new StoryInfoParams(storyProps);
        infoParams.autoplayEnabled = shouldAutoPlay;
        VideoFeedStoryInfo feedStoryInfo = new VideoFeedStoryInfo(infoParams);
        PlayerConfig3 config = new PlayerConfig3(feedStoryInfo, null, mediaProps, p);
        // Each optional param overrides the config only when it is non-null.
        if (this.params.playerOrigin != null) {
            config.originInfo.origin = this.params.playerOrigin;
        }

        if (this.params.playerId != null) {
            config.socialPlayerId = this.params.playerId;
        }
        // An explicit channelId takes priority; otherwise the environment is cast to
        // FeedSourceData and the channel is derived from its attachment type.
        if (this.params.channelId != null) {
            config.channelId = this.params.channelId;
        } else if (this.params.adSection != null) {
            config.channelId = VideoChannelUtils.getChannelId(
                    ((FeedSourceData)this.params.adSection).getAdStoryState().getAttachmentType());
        }
        PlaybackInfo2 playerHolder = this.params.playerHolder;
        // With no playback info supplied, one is resolved from the environment through an
        // AutoplayPlaybackProvider for the parent story; it stays null when there is no
        // environment or no parent story.
        if (playerHolder == null) {
            StoryHolder videoProps = this.params.feedProps;
            FeedEnvironment environment = this.params.adSection;
            if (environment != null) {
                StoryHolder parentStory = FeedPropsUtils.getParentStory(videoProps);
                if (parentStory != null) {
                    AutoplayPlaybackProvider provider = new AutoplayPlaybackProvider(parentStory,
                            ((GraphQLStoryAttachment) videoProps.data).getMedia(),
                            this.videoAnalyticsProvider);
                    playerHolder = (InlinePlaybackInfo) this.params.adSection.resolve(provider,
                            (ActorFeedUnit) parentStory.data);
                }
            }
        }
        InlineVideoView inlineView = this.inlinePlayer;
        RichVideoPlayer richVideoPlayer;
        // The tapped view's player is preferred and the playback info's holder is the fallback;
        // richVideoPlayer is null when neither gives one.
        if (inlineView == null || (richVideoPlayer = inlineView.getRichVideoPlayer()) == null) {
            if (playerHolder != null && playerHolder.getPlayerHolder() != null) {
                richVideoPlayer = playerHolder.getPlayerHolder().getRichVideoPlayer();
            } else {
                richVideoPlayer = null;
            }
        }
        // This flag decides the handoff. When true, the config starts from the inline player's
        // last start position with reason BY_INLINE_FULLSCREEN_TRANSITION; when false, it uses
        // startPositionMs with reason BY_USER.
        if (richVideoPlayer != null && richVideoPlayer.isPlaying()) {
            isPlayerAlreadyPlaying = true;
        } else {
            isPlayerAlreadyPlaying = false;
        }
        ((VideoAnalyticsLogger) ServiceLocator2.forceLazyInjector(5, 16599, this.injector))
                .logStartWithState(1900566, videoId, isPlayerAlreadyPlaying);

        // A PlaybackAware environment is resumed; otherwise the transition reason is logged and
        // fullscreen state is reset.
        if (this.params.adSection instanceof PlaybackAware) {
            ((PlaybackAware)this.params.adSection).resume();
        } else {
            ((ActionLogger6) ServiceLocator2.forceLazyInjector(1, 17088, this.injector))
                    .logReason(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION, false);
            ((FullscreenController2) ServiceLocator2.forceLazyInjector(2, 24712, this.injector))
                    .resetFullscreen();
        }
        int startPositionMs = 0;
        // When playback info exists and the inline player has params, the current position is
        // copied into the playback info. The ad flag comes from the player's story or, if there is
        // none, from known ad media or ad-break data. startPositionMs stays 0 when there is no
        // playback info.
        if (playerHolder != null) {
            if (richVideoPlayer != null && richVideoPlayer.getRichVideoPlayerParams() != null) {
                playerHolder.setPosition(richVideoPlayer.getCurrentPositionMs());
                GraphQLStory story =
                        MediaUtils.getStory(richVideoPlayer.getRichVideoPlayerParams());
                if (story != null) {
                    isAdPlayback = this.feedStoryUtils.hasPlayableMedia(story,
                            richVideoPlayer.getVideoId());
                } else {
                    GraphQLMedia media =
                            MediaUtils.getMedia(richVideoPlayer.getRichVideoPlayerParams());
                    isAdPlayback = (this.feedStoryUtils.isKnownAdMedia(richVideoPlayer.getVideoId())
                            || AdBreakHelper.hasAdBreakData(media));
                }
                playerHolder.isAdPlayback = isAdPlayback;
            }
            startPositionMs = playerHolder.startPosition;
        }
        CommercialBreakInfo adBreakInfo =
                ((CommercialBreakInfoTracker) ServiceLocator2.forceLazyInjector(6, 34116, this.injector))
                        .getOrCreateAdBreak(videoId);
        // Ad-break info is marked as coming from the inline player only when the current player is
        // an INLINE_PLAYER.
        if (adBreakInfo != null && richVideoPlayer != null
                && richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
            adBreakInfo.fromInlinePlayer = true;
        }
        ImmutableMap fullscreenParams = this.params.fullscreenParams;
        // Explicit fullscreen params take priority; otherwise they are taken from the player
        // holder through getAndClearTemporaryFullscreenParams when the holder supports it.
        if (fullscreenParams == null && playerHolder != null) {
            InlinePlayerHolder holder = playerHolder.getPlayerHolder();
            if (holder instanceof FullscreenParamsHolder) {
                fullscreenParams =
                        ((FullscreenParamsHolder) holder).getAndClearTemporaryFullscreenParams();
            }
        }
        config.startPositions.positionMs = startPositionMs;
        config.startPositions.initialPositionMs = isPlayerAlreadyPlaying
                                                  ? richVideoPlayer.getLastStartPosition()
                                                  : startPositionMs;
        config.reason = isPlayerAlreadyPlaying
                        ? PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION
                        : PlaybackReason.BY_USER;
        config.trackingId = this.params.trackingId;
        config.addParams(fullscreenParams);
        if (this.params.logTag != null) {
            config.logTag = this.params.logTag;
        }
        // The autoplay manager is marked deferred before the fullscreen session starts.
        if (this.params.autoplayManager != null) {
            this.params.autoplayManager.markDeferred();
        }
        PlayerHost playerHost =
                PlayerHostRegistry.getHost((Context) ServiceLocator2.forceLazyInjector(0, 8222, this.injector));
        // When no host is registered for the app context, the ActivityOverlayController from the
        // injector becomes the host and is given the activity found from that context.
        if (playerHost == null) {
            Activity activity = (Activity) ContextUtil.getActivity(
                    (Context) ServiceLocator2.forceLazyInjector(0, 8222, this.injector), Activity.class);
            ActivityOverlayController overlayController =
                    (ActivityOverlayController) ServiceLocator2.forceLazyInjector(3, 34514, this.injector);
            playerHost = overlayController;
            overlayController.activity = activity;
        }
        FullscreenPlayer fullscreenPlayer = playerHost.getFullscreenPlayer();
        // Without a fullscreen player, an error naming the host class is reported and the method
        // returns before any listener is set or play is called.
        if (fullscreenPlayer == null) {
            ((ErrorReporter2) ServiceLocator2.forceLazyInjector(4, 41602, this.injector)).report(
                    ErrorReport.create("SocialPlayer",
                            "No Social player implemented at: " +
                                    playerHost.getClass().getSimpleName()).build());

            return;
        }
        StoryHolder videoProps = this.params.feedProps;
        StoryHolder story = FeedPropsUtils.getParentStory(videoProps);
        FeedEnvironment environment = this.params.adSection;
        AtomicReference playerControllerRef =
                this.params.listenerRef;
        // A listener reference is created only when none was supplied and the environment is a
        // PlaybackListener4, wrapping an InlineVideoPlayCallback; otherwise it may stay null.
        if (playerControllerRef == null && environment instanceof
                PlaybackListener4) {
            PlaybackListener4 playerController =
                    (PlaybackListener4) environment;
            playerControllerRef =
                    new AtomicReference<>(new InlineVideoPlayCallback(this, playerController,
                            videoProps));
        }
        // Set before play, carrying the parent story, environment, listener reference, playback
        // info and autoplay manager.
        fullscreenPlayer.setFullScreenListener(new StoryFullscreenListener(this.fullscreenProvider,
                story, environment, playerControllerRef, playerHolder,
                this.params.autoplayManager));
        fullscreenPlayer.play(config);
    }
}
