/*
 * Reacts to playback callbacks of a living room video player: a fullscreen request rebuilds a
 * story around the room and launches watch-and-scroll, and a player event pauses autoplay or shows
 * the watch party, then refreshes. onFullscreenRequested reads its inputs from the
 * RichVideoPlayerParams extras LivingRoomKey, GraphQLStoryProps, LivingRoomViewerInfo and
 * LivingRoomReplayContentItemKey, plus the content queue of the player's session holder. Every
 * path that does not launch watch-and-scroll ends by posting a FullscreenFailureRunnable. The
 * other callbacks do nothing.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.video.player.RichVideoPlayer;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LivingRoomPlaybackListener implements PlayerCallbacks2 {
    public final LivingRoomVideoPlayer videoPlayer;

    /**
     * Turns the LivingRoomKey extra into a GraphQLLivingRoom: null stays null, a Tree whose
     * isValid() is true goes through GraphQLConverter, and anything else is read as a model
     * through A0i(..., 3).A06(39) and reinterpreted; both paths use the same type tag.
     */
    public static GraphQLLivingRoom toGraphQLLivingRoom(Object livingRoomFromPlayerParams) {
        return livingRoomFromPlayerParams == null ? null : (GraphQLLivingRoom) ((TreeJNI) (((livingRoomFromPlayerParams instanceof Tree) ? ((Tree) livingRoomFromPlayerParams).isValid() : false) ? (TreeJNI) GraphQLConverter.convert((Tree) livingRoomFromPlayerParams, GraphQLLivingRoom.class, -252728436) : (TreeJNI) GSTModelShape1S0000000.A0i(livingRoomFromPlayerParams, 3).A06(39).reinterpret(GraphQLLivingRoom.class, -252728436)));
    }

    public LivingRoomPlaybackListener(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final void onFullscreenRequested() {
        LivingRoomVideoPlayer livingRoomVideoPlayer = this.videoPlayer;
        Integer dummyLoggingParams = Constants.DEFAULT_INTEGER;
        // Stays false unless watch-and-scroll is launched; a null player, null params or an
        // ineligible story all leave it false and trigger the failure runnable at the end.
        boolean successfulEnter = false;
        LivingRoomDependencies livingRoomDependencies = livingRoomVideoPlayer.dependencies;
        RichVideoPlayer player = livingRoomVideoPlayer.player;
        SessionHolder sessionHolder = livingRoomVideoPlayer.sessionHolder;
        if (player != null) {
            RichVideoPlayerParams richVideoPlayerParams = player.getRichVideoPlayerParams();
            if (richVideoPlayerParams != null) {
                GraphQLStoryAttachment originalAttachment;
                ClickLogger3 livingRoomViewerInfo = (ClickLogger3) richVideoPlayerParams.getExtra("LivingRoomViewerInfo");
                StoryHolder storyHolder = (StoryHolder) richVideoPlayerParams.getExtra("GraphQLStoryProps");
                Object livingRoomObjectFromPlayer = richVideoPlayerParams.getExtra("LivingRoomKey");
                GraphQLStory originalStory = null;
                String livingRoomId = null;
                GraphQLMedia media = MediaHelper.getMediaFromStory(storyHolder != null ? (GraphQLStory) storyHolder.story : null);
                // The story is rebuilt only when the room extra, the media and the media's AE0()
                // are all present; otherwise originalStory stays null and the launch branch is
                // skipped.
                if (!(livingRoomObjectFromPlayer == null || media == null || media.AE0() == null)) {
                    // The room id comes first from field 481 of the room's sub-model 8 and,
                    // failing that, from the text of the first tracking code.
                    if (GSTModelShape1S0000000.A1O((ModelValue) livingRoomObjectFromPlayer, 8) != null) {
                        livingRoomId = GSTModelShape1S0000000.A1O((ModelValue) livingRoomObjectFromPlayer, 8).AHs(481);
                    }
                    if (livingRoomId == null && richVideoPlayerParams.videoPlayerParams != null) {
                        JsonNode node = richVideoPlayerParams.videoPlayerParams.trackingCodes;
                        // size() > 0 guards get(0), and Jackson's textValue() gives null for a
                        // non-text node, so a numeric first code leaves livingRoomId null.
                        if (node != null && node.size() > 0 && richVideoPlayerParams.videoPlayerParams.trackingCodes.get(0) != null) {
                            livingRoomId = richVideoPlayerParams.videoPlayerParams.trackingCodes.get(0).textValue();
                        }
                    }
                    // Rebuild the story so that its attachment carries the living room
                    GQLTypeModelMBuilderShape0S0100000 livingRoomStoryAttachmentBuilder = GraphQLStoryAttachment.A09();
                    livingRoomStoryAttachmentBuilder.A0p(media);
                    GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder = GraphQLStoryAttachmentStyleInfo.A09("LivingRoomAttachmentStyleInfo");
                    // The style info carries the converted living room under field 1705130161, so
                    // the rebuilt attachment holds the room.
                    styleInfoBuilder.A05(1705130161, LivingRoomPlaybackListener.toGraphQLLivingRoom(livingRoomObjectFromPlayer));
                    // Slots 5 and 6 of the attachment receive the style-info list and a VIDEO
                    // style list, each with one element.
                    livingRoomStoryAttachmentBuilder.A0y(ImmutableList.of(styleInfoBuilder.A0l()), 5);
                    livingRoomStoryAttachmentBuilder.A0y(ImmutableList.of(GraphQLStoryAttachmentStyle.VIDEO), 6);
                    originalAttachment = livingRoomStoryAttachmentBuilder.A0f();
                    // The new story starts from media.AE0(), replaces slot 3 with the single
                    // rebuilt attachment and sets slot 13 to livingRoomId, which may be null.
                    GQLTypeModelMBuilderShape0S0100000 builder = GQLTypeModelMBuilderShape0S0100000.A03(media.AE0());
                    builder.A0x(ImmutableList.of(originalAttachment), 3);
                    builder.A10(livingRoomId, 13);
                    originalStory = builder.A0d();
                }
                // The LivingRoomKey extra is read again here, so the room is still used when the
                // story could not be rebuilt.
                Object livingRoom = richVideoPlayerParams.getExtra("LivingRoomKey");
                GraphQLLivingRoom graphQLLivingRoom = LivingRoomPlaybackListener.toGraphQLLivingRoom(livingRoom);
                String videoId = player.getVideoId();
                String broadcastStatus = null;
                // broadcastStatus is the room's field 17 string and stays null without a room.
                if (livingRoom != null) {
                    broadcastStatus = GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17);
                }
                String viewerId = livingRoomViewerInfo == null ? null : livingRoomViewerInfo.getViewerId();
                String viewerName = livingRoomViewerInfo == null ? null : livingRoomViewerInfo.getViewerName();
                StoryRef feedCacheKey = (StoryRef) richVideoPlayerParams.getExtra("LivingRoomReplayContentItemKey");
                String viewerProfileId = feedCacheKey == null ? null : feedCacheKey.id;
                // With no session holder both the queue and the id list are null, while an empty
                // queue gives an empty list.
                ImmutableCollection items = sessionHolder == null ? null : ((ContentQueueController) ServiceLocator2.get(3, 34535, sessionHolder.injector)).state.items;
                ImmutableList<String> list;
                if (items == null) {
                    list = null;
                } else {
                    ImmutableList.Builder<String> builder2 = ImmutableList.builder();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        // Each queue item contributes the field 199 string of its sub-model 2151,
                        // and items lacking either are skipped, so a queue of three with one such
                        // item yields a list of two.
                        GSTModelShape1S0000000 device = ((GSTModelShape1S0000000) it.next()).AHd(2151);
                        if (!(device == null || device.AHs(199) == null)) {
                            builder2.add(device.AHs(199));
                        }
                    }
                    list = builder2.build();
                }
                // isReplay is computed before the branch because both the launch logging params
                // and the error event use it.
                boolean isReplay = ((ExperimentConfig5) ServiceLocator2.get(4, 16582, livingRoomDependencies.injector)).isReplayContent(livingRoom);
                // originalStory is checked first, so a null story never reaches isEligible.
                if (originalStory != null && ((WatchAndScrollEligibility) ServiceLocator2.get(1, 17070, livingRoomDependencies.injector)).isEligible(originalStory)) {
                    WatchAndScrollController watchAndScrollController = (WatchAndScrollController) ServiceLocator2.get(0, 25702, livingRoomDependencies.injector);
                    PlayerOrigin playerOrigin = player.getPlayerOrigin();
                    int lastPlayerPositionMs = player.getCurrentPositionMs();
                    LivingRoomLoggingParams loggingParams = new LivingRoomLoggingParams(livingRoomDependencies, broadcastStatus, viewerId, videoId, dummyLoggingParams, isReplay);
                    VideoResolution videoResolution = player.getVideoResolution();
                    ImmutableList of = ImmutableList.of(StoryHolder.of(originalStory));
                    // roomStory is null when the room extra could not be converted.
                    StoryHolder storyProps = graphQLLivingRoom != null ? StoryHolder.of(graphQLLivingRoom) : null;
                    WatchAndScrollParamsBuilder builder3 = new WatchAndScrollParamsBuilder();
                    builder3.playerOrigin = playerOrigin;
                    builder3.positionMs = lastPlayerPositionMs;
                    builder3.playerType = PlayerType.FULL_SCREEN_PLAYER;
                    builder3.stories = of;
                    builder3.resolution = videoResolution;
                    builder3.viewerName = viewerName;
                    builder3.viewerIds = list;
                    builder3.contentId = viewerProfileId;
                    builder3.roomStory = storyProps;
                    // Start is logged with BY_USER before launch is called with a
                    // WatchAndScrollCallback wrapping these params and the logging params.
                    WatchAndScrollParams watchAndScrollParams = new WatchAndScrollParams(builder3);
                    ((ActionLogger6) ServiceLocator2.get(2, 17088, watchAndScrollController.injector)).logStart(PlaybackReason.BY_USER);
                    ((WatchAndScrollLauncher) ServiceLocator2.get(1, 25696, watchAndScrollController.injector)).launch(new WatchAndScrollCallback(watchAndScrollController, watchAndScrollParams, loggingParams), false, false);
                    // Marking success here keeps the failure runnable from being posted.
                    successfulEnter = true;
                } else {
                    // When the story is missing or ineligible, a watch_and_scroll_error event
                    // holding broadcastStatus and isReplay is built only if A0B() returns true;
                    // the failure runnable is posted afterwards either way.
                    USLEBaseShape0S0000000 error = USLEBaseShape0S0000000.A03((AnalyticsLogger6) ServiceLocator2.get(3, 8610, ((ImpressionLogger) ServiceLocator2.get(2, 16980, livingRoomDependencies.injector)).injector), 45);
                    if (error.A0B()) {
                        USLEBaseShape0S0000000 errorEvent = error.A0G("watch_and_scroll_error", 215);
                        errorEvent.A0G(broadcastStatus, 217);
                        errorEvent.A0C(isReplay, 36);
                        errorEvent.A00();
                    }
                }
            }
        }
        // Every path that did not launch watch-and-scroll ends here, posting a
        // FullscreenFailureRunnable through ActionDispatcher3 from the player's injector.
        if (!successfulEnter) {
            ((ActionDispatcher3) ServiceLocator2.get(5, 17025, this.videoPlayer.injector)).post(new FullscreenFailureRunnable(this));
        }
    }

    /**
     * The PlayerEvent's contents are not read; the player's own state decides what happens.
     */
    @Override
    public final void onPlayerEvent(PlayerEvent playerEvent) {
        LivingRoomVideoPlayer video = this.videoPlayer;
        // Outside a living room nothing happens except the RefreshController refresh at the end,
        // which runs for every event.
        if (video.inLivingRoom) {
            // An autoplaying player is paused with reason BY_LIVING_ROOM, and the watch party is
            // not shown on this event.
            if (video.playbackController.isAutoplaying()) {
                this.videoPlayer.playbackController.pause(PlaybackReason.BY_LIVING_ROOM);
            } else {
                LivingRoomVideoPlayer livingRoomVideoPlayer = this.videoPlayer;
                RichVideoPlayer player = livingRoomVideoPlayer.player;
                if (player != null) {
                    WatchPartyPlugin watchPartyPlugin = (WatchPartyPlugin) player.Axe(WatchPartyPlugin.class);
                    Object livingRoomView = livingRoomVideoPlayer.livingRoomView;
                    GSTModelShape1S0000000 party;
                    if (livingRoomView == null) {
                        party = null;
                    } else {
                        party = GSTModelShape1S0000000.A1O((ModelValue) livingRoomView, 32);
                    }
                    // The party shows only when both the plugin found on the player and the room's
                    // sub-model 32 exist, with its state from sub-model 7 mapped by
                    // PartyStateMapper.
                    if (watchPartyPlugin != null && party != null) {
                        watchPartyPlugin.showParty(party, PartyStateMapper.map(GSTModelShape1S0000000.A1O((ModelValue) livingRoomVideoPlayer.livingRoomView, 7)));
                    }
                }
            }
        }
        ((RefreshController) ServiceLocator2.get(20, 41235, this.videoPlayer.injector)).refresh();
    }

    /**
     * This and the following callbacks have empty bodies, so pause, resume, error, completion,
     * progress and stop have no effect here.
     */
    @Override
    public final void onPaused(PlaybackReason playbackReason) {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onError(PlaybackErrorEvent playbackErrorEvent) {
    }

    @Override
    public final void onComplete(CompleteEvent completeEvent) {
    }

    @Override
    public final void onProgress(long positionMs) {
    }

    @Override
    public final void onStopped() {
    }
}
