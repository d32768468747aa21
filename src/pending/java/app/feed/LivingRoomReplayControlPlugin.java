/*
 * Drives replay playback inside a living room video player. On activation it claims the replay
 * slot in the shared `ActiveReplayManager`, fills the shared `ReplayPlaylist` from the living room
 * model, and wires either event-bus subscribers (fullscreen) or a player callback listener
 * (inline). It then starts its `PlaybackController` at the player's current position. `playNext`
 * and `playPrevious` move the playlist index and load that item through callbacks.
 * `loadReplayContent` builds fresh player parameters for a `StoryRef` and hands them to the
 * controller. `onDeactivate` releases the slot if this plugin still owns it, resets the playlist
 * and unregisters the subscribers. Attach, load and change hooks keep the autoplay manager's media
 * in step with the current params.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLLivingRoomContentRestrictionReason;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class LivingRoomReplayControlPlugin extends LivingRoomPlugin implements ReplayNavigation {
    /**
     * The key this plugin claimed during `onActivate`. It is cleared in `onDeactivate` only if the
     * manager still holds that same key.
     */
    public ReplayContentKey replayKey;
    /**
     * Stays null until `setAutoplayManager` is called. While it is null, `updateAutoplayMedia`
     * does nothing.
     */
    public LivingRoomMediaController autoplayManager;
    public ScopedProvider2 scopedProvider;
    public VideoPlayer videoPlayer;
    public final PlaybackController playbackController;
    /**
     * The load and session subscribers are registered on the event bus only when the plugin
     * activates in fullscreen.
     */
    public final LivingRoomReplayLoadPlugin replayLoadPlugin;
    public final LivingRoomSessionPlugin sessionPlugin;

    public void setAutoplayManager(LivingRoomMediaController livingRoomMediaController) {
        this.autoplayManager = livingRoomMediaController;
    }

    @Override
    public boolean shouldAttach() {
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "LivingRoomReplayControlPlugin";
    }

    public LivingRoomReplayControlPlugin(Context context) {
        super(context);
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        ScopedProvider2 scopedProvider2 = new ScopedProvider2(12, serviceLocator2);
        this.scopedProvider = scopedProvider2;
        ReplayControllerListener listener = new ReplayControllerListener(this);
        // The controller is built with this plugin's `ReplayControllerListener` and with the
        // `sharedPlayerEnabled` value as it stands at construction.
        this.playbackController = ((PlaybackControllerFactory) ServiceLocator2.getInstance(5, 33137, scopedProvider2)).create(listener, sharedPlayerEnabled);
        this.replayLoadPlugin = new LivingRoomReplayLoadPlugin(this);
        this.sessionPlugin = new LivingRoomSessionPlugin(this);
    }

    @Override
    public GatekeeperStore getGatekeeperStore() {
        return (GatekeeperStore) ServiceLocator2.getSingleton(41690, this.scopedProvider);
    }

    /**
     * Does nothing unless the ref has content and the plugin has a player. Otherwise it tells the
     * feed's click handler about the new content, assembles extras and video parameters from the
     * given params, and gives the result to the playback controller.
     */
    public static void loadReplayContent(LivingRoomReplayControlPlugin livingRoomReplayControlPlugin, StoryRef storyRef, RichVideoPlayerParams richVideoPlayerParams) {
        Object obj;
        RichVideoPlayerParams richVideoPlayerParams2 = richVideoPlayerParams;
        if (storyRef.content != null && livingRoomReplayControlPlugin.player != null) {
            GraphQLMedia media = MediaExtractorV2.extract(storyRef.content);
            // The click handler is read from the player's current params, not from the
            // `richVideoPlayerParams` argument. It may be missing, in which case no content-change
            // event is sent.
            ClickHandler clickHandler = (ClickHandler) livingRoomReplayControlPlugin.player.getRichVideoPlayerParams().getExtra("LivingRoomFeedListenerKey");
            if (clickHandler != null) {
                ContentChangeEventBuilder eventBuilder = new ContentChangeEventBuilder();
                eventBuilder.content = storyRef.content;
                clickHandler.handleEvent(null, new StateResult(eventBuilder));
            }
            // If no view size is stored in the params, `PlayerConfig2.REGULAR` is used.
            PlayerConfig2 playerConfig2 = (PlayerConfig2) richVideoPlayerParams.getExtra("VideoPlayerViewSizeKey");
            if (playerConfig2 != null) {
                obj = playerConfig2;
            } else {
                obj = PlayerConfig2.REGULAR;
            }
            ClickLogger3 clickLogger3 = (ClickLogger3) richVideoPlayerParams2.getExtra("LivingRoomViewerInfo");
            VideoChainingParams videoChainingParams = (VideoChainingParams) richVideoPlayerParams2.getExtra("VideoChainingParamsKey");
            String str = (String) richVideoPlayerParams2.getExtra("LivingRoomJoinSurfaceKey");
            String str2 = (String) richVideoPlayerParams2.getExtra("LivingRoomUpstreamPlayerSourceKey");
            String str3 = (String) richVideoPlayerParams2.getExtra("LivingRoomFeedStoryCacheKey");
            GraphQLMedia graphQLMedia = media;
            GraphQLLivingRoomContentRestrictionReason graphQLLivingRoomContentRestrictionReason = (GraphQLLivingRoomContentRestrictionReason) richVideoPlayerParams2.getExtra("LivingRoomRestrictedContentKey");
            // The cover height passed on is 0 when the player has no cover image.
            int i = 0;
            if (livingRoomReplayControlPlugin.player.getCoverImage() != null) {
                i = livingRoomReplayControlPlugin.player.getCoverImage().getHeight();
            }
            ImmutableMap$Builder extrasBuilder = LivingRoomParamsUtil.buildExtras(livingRoomReplayControlPlugin.livingRoom, null, graphQLMedia, storyRef, (PlayerConfig2) obj, clickHandler, clickLogger3, videoChainingParams, str, str2, str3, graphQLLivingRoomContentRestrictionReason, i);
            PlayerParamsBuilder playerParamsBuilder = new PlayerParamsBuilder();
            playerParamsBuilder.setMedia(graphQLMedia);
            playerParamsBuilder.setExtras(extrasBuilder.build());
            // Base video parameters are derived from the media, copied into a new builder, and
            // autoplay is forced off. Playback then starts only through the controller calls
            // below.
            VideoPlayerParams videoPlayerParams = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42139, livingRoomReplayControlPlugin.scopedProvider)).A0e(null, graphQLMedia).build(false, true);
            VideoParamsBuilder videoParamsBuilder = VideoPlayerParams.A00();
            videoParamsBuilder.copyFrom(videoPlayerParams);
            videoParamsBuilder.autoplay = false;
            LivingRoomParamsUtil.applyLoggingParams(videoParamsBuilder, livingRoomReplayControlPlugin.livingRoom, richVideoPlayerParams2.videoPlayerParams.trackingCodes, (String) richVideoPlayerParams2.getExtra("LivingRoomJoinSurfaceKey"), (String) richVideoPlayerParams2.getExtra("LivingRoomUpstreamPlayerSourceKey"), true);
            playerParamsBuilder.videoPlayerParams = videoParamsBuilder.build();
            livingRoomReplayControlPlugin.playbackController.setVideo(playerParamsBuilder.build());
            // When the gatekeeper is off, playback restarts from 0 ms using the current player's
            // playback params. When it is on, the controller resumes instead.
            if (!((GatekeeperStore) ServiceLocator2.getInstance(8, 41690, livingRoomReplayControlPlugin.scopedProvider)).getBoolean(282720517228108L)) {
                livingRoomReplayControlPlugin.playbackController.startAt(0, livingRoomReplayControlPlugin.player.getRichVideoPlayerParams().getPlaybackParams());
            } else {
                livingRoomReplayControlPlugin.playbackController.resumePlayback();
            }
        }
    }

    /**
     * Sets the manager's media from the story held under `"GraphQLStoryProps"`. It is skipped when
     * either the manager or the params are null. A missing story holder passes a null story to
     * `StoryAttachments.getMedia`.
     */
    private void updateAutoplayMedia(RichVideoPlayerParams richVideoPlayerParams) {
        LivingRoomMediaController livingRoomMediaController = this.autoplayManager;
        if (livingRoomMediaController != null && richVideoPlayerParams != null) {
            StoryHolder storyHolder = (StoryHolder) richVideoPlayerParams.getExtra("GraphQLStoryProps");
            livingRoomMediaController.setMedia(StoryAttachments.getMedia(storyHolder == null ? null : (GraphQLStory) storyHolder.story));
        }
    }

    @Override
    public void attach(VideoPlayerApi videoPlayerApi, RichVideoPlayerParams richVideoPlayerParams, EventBus4 eventBus4) {
        super.attach(videoPlayerApi, richVideoPlayerParams, eventBus4);
        updateAutoplayMedia(richVideoPlayerParams);
    }

    @Override
    public void onParamsChanged(RichVideoPlayerParams richVideoPlayerParams) {
        super.onParamsChanged(richVideoPlayerParams);
        updateAutoplayMedia(richVideoPlayerParams);
    }

    @Override
    public void onPlayerChanged(RichVideoPlayerParams richVideoPlayerParams, VideoPlayerApi videoPlayerApi) {
        super.onPlayerChanged(richVideoPlayerParams, videoPlayerApi);
        updateAutoplayMedia(richVideoPlayerParams);
    }

    @Override
    public void onLoad(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onLoad(richVideoPlayerParams, z);
        updateAutoplayMedia(richVideoPlayerParams);
    }

    /**
     * Nothing runs unless there is a player, there are params, and the living room model has the
     * nested values read by `A1O(…, 32)` and `AHd(2215)`.
     */
    @Override
    public void onActivate() {
        Object obj = super.livingRoom;
        RichVideoPlayerParams richVideoPlayerParams = getRichVideoPlayerParams();
        if (super.player != null && richVideoPlayerParams != null && GSTModelShape1S0000000.A1O((ModelValue) obj, 32) != null && GSTModelShape1S0000000.A1O((ModelValue) obj, 32).AHd(2215) != null) {
            // A missing sub origin is only soft-reported. Activation continues afterwards.
            if (!LongConverter.hasSubOrigin(super.player.getPlayerOrigin())) {
                ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.scopedProvider);
                StringBuilder sb = new StringBuilder();
                sb.append("Given origin: ");
                RichVideoPlayer playerView = super.player;
                PlayerOrigin playerOrigin;
                // The report text shows `"null"` when the player or its origin is missing.
                sb.append(playerView != null && (playerOrigin = playerView.getPlayerOrigin()) != null ? playerOrigin.asString() : "null");
                errorReporter.softReport("Missing sub origin", sb.toString(), new IllegalArgumentException("Watch Party requires a custom sub origin to be set for watch time logging."));
            }
            // Without a replay `StoryRef`, slot arbitration and playlist setup are skipped, but
            // the listeners are still wired and playback still starts.
            StoryRef storyRef = (StoryRef) richVideoPlayerParams.getExtra("LivingRoomReplayContentItemKey");
            if (storyRef != null) {
                ActiveReplayManager activeReplayManager = (ActiveReplayManager) ServiceLocator2.getInstance(9, 41233, this.scopedProvider);
                boolean fullscreen = isFullscreen();
                boolean shouldLoad;
                // The slot is decided under the manager's lock. A fullscreen candidate that
                // differs from the active key takes the slot. Otherwise, any active fullscreen key
                // blocks the load. Failing that, a differing inline candidate takes the slot, and
                // an equal one is not reloaded. Example: the active key is (refA, fullscreen) and
                // an inline player activates for refA. The keys differ, but the active one is
                // fullscreen, so the load is skipped. Keys compare `StoryRef` by identity.
                synchronized (activeReplayManager) {
                    ReplayContentKey candidate = new ReplayContentKey(storyRef, fullscreen);
                    shouldLoad = !Objects.equal(candidate, activeReplayManager.activeReplay);
                    if (fullscreen && shouldLoad) {
                        activeReplayManager.activeReplay = candidate;
                        shouldLoad = true;
                    } else {
                        ReplayContentKey activeReplay = activeReplayManager.activeReplay;
                        // A fullscreen party keeps ownership of the replay over inline players
                        if (activeReplay != null && activeReplay.isPartyActive) {
                            Logger2.logWarning("LivingRoomActiveReplayManager", "Skipping inline load because of active fullscreen party");
                            shouldLoad = false;
                        } else if (shouldLoad) {
                            activeReplayManager.activeReplay = candidate;
                        }
                    }
                }
                // Returning here skips listener wiring, playlist setup and starting playback.
                if (!shouldLoad) {
                    return;
                }
            }
            // With a shared player, the instance registered under this video key and player
            // context is used. Otherwise the field is cleared.
            if (sharedPlayerEnabled) {
                this.videoPlayer = ((VideoPlayerRegistry) ServiceLocator2.getInstance(10, 16897, this.scopedProvider)).getPlayer(richVideoPlayerParams.getVideoKey(), ((BasePlugin) this).playerContext);
            } else {
                this.videoPlayer = null;
            }
            // Fullscreen players get the event-bus subscribers, and inline players get a callback
            // listener. `onDeactivate` unregisters the subscribers in both cases.
            if (isFullscreen()) {
                ((EventBus5) ServiceLocator2.getInstance(3, 16932, this.scopedProvider)).register(this.replayLoadPlugin);
                ((EventBus5) ServiceLocator2.getInstance(3, 16932, this.scopedProvider)).register(this.sessionPlugin);
            } else {
                ((RichVideoPlayer) super.player).setRichVideoPlayerCallbackListener(new ReplayCallbackListener(this));
            }
            updateAutoplayMedia(richVideoPlayerParams);
            String str2 = getVideoChainingParentId();
            if (storyRef != null) {
                // The stored key uses the fullscreen flag as read now, which is what
                // `onDeactivate` compares against the manager.
                this.replayKey = new ReplayContentKey(storyRef, isFullscreen());
                ReplayPlaylist replayPlaylist = (ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider);
                boolean fullscreen = isFullscreen();
                // Under the playlist's lock, and only when the model has the values read by
                // `A1O(…, 35)` and `AHd(2216)`, the playlist is filled. The viewer room controller
                // is then given the `secondaryId` of the item after `currentIndex`, or null when
                // there is none. After that, `livingRoom` is stored and an `IndexedComponent` with
                // the index is posted.
                synchronized (replayPlaylist) {
                    if (GSTModelShape1S0000000.A1O((ModelValue) obj, 35) != null && GSTModelShape1S0000000.A1O((ModelValue) obj, 35).AHd(2216) != null) {
                        // The chaining parent id is kept only when it is non-null and the chaining
                        // experiment is enabled. Otherwise the field is set to null.
                        replayPlaylist.chainingParentId = str2 == null || !((ExperimentConfig5) ServiceLocator2.getInstance(3, 16582, replayPlaylist.scopedProvider)).isChainingEnabled() ? null : str2;
                        if (GSTModelShape1S0000000.A1O((ModelValue) obj, 35) != null && GSTModelShape1S0000000.A1O((ModelValue) obj, 35).AHd(2216) != null) {
                            int i2 = 0;
                            // Items lacking an id or a nested id are skipped and do not advance
                            // `i2`, so indices count only kept items. Example: for items [bad, A,
                            // B] with `contentId` B, B is stored at index 1.
                            Iterator it = GSTModelShape1S0000000.A1O((ModelValue) obj, 35).AHd(2216).AHq(301).iterator();
                            while (it.hasNext()) {
                                GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
                                if (item.AHs(199) != null && item.AHd(2020) != null && item.AHd(2020).AHs(199) != null) {
                                    StoryRef itemRef = new StoryRef(item.AHs(199), item.AHd(2020).AHs(199));
                                    // `currentIndex` moves only when the ids match and the ref
                                    // already has content. The matching entry then carries that
                                    // loaded content.
                                    if (TextUtils.equals(item.AHs(199), storyRef.contentId)) {
                                        Object content = storyRef.content;
                                        if (content != null) {
                                            itemRef.content = content;
                                            replayPlaylist.currentIndex = i2;
                                        }
                                    }
                                    // Items are appended to whatever the list already holds. It is
                                    // emptied in `onDeactivate`.
                                    replayPlaylist.items.add(itemRef);
                                    i2++;
                                }
                            }
                            // The metadata fetch is started on the task runner only when both the
                            // living room id and the metadata id are non-null.
                            GSTModelShape1S0000000 metadata = (GSTModelShape1S0000000) GSTModelShape1S0000000.A1O((ModelValue) obj, 35).AHd(2216).A01(883555422, GSTModelShape1S0000000.class, 566915565);
                            if (metadata != null) {
                                String livingRoomId = GSTModelShape1S0000000.A3L((ModelValue) obj, 17);
                                String metadataId = metadata.AHs(136);
                                if (livingRoomId != null && metadataId != null) {
                                    ((TaskRunner) ServiceLocator2.getInstance(5, 33145, replayPlaylist.scopedProvider)).run(new ReplayMetadataFetch(replayPlaylist, livingRoomId, metadataId));
                                }
                            }
                        }
                        ((ViewerRoomController) ServiceLocator2.getInstance(2, 41447, replayPlaylist.scopedProvider)).setNextContent(replayPlaylist.currentIndex + 1 < replayPlaylist.items.size() ? ((StoryRef) replayPlaylist.items.get(replayPlaylist.currentIndex + 1)).secondaryId : null, fullscreen);
                        replayPlaylist.livingRoom = obj;
                        ((EventBus5) ServiceLocator2.getInstance(1, 16932, replayPlaylist.scopedProvider)).post(new IndexedComponent(replayPlaylist.currentIndex));
                    }
                }
            }
            // Playback starts at the player's current position, so an already playing video
            // continues from where it is.
            this.playbackController.startAt(super.player.getCurrentPositionMs(), richVideoPlayerParams.getPlaybackParams());
        }
    }

    /**
     * The replay slot is released only if the manager still holds this plugin's key, since another
     * player may have claimed it since. The playlist is reset whether or not the slot was
     * released: index -1, room controller reset, pending fetch cancelled, items, parent id and
     * living room cleared.
     */
    @Override
    public void onDeactivate() {
        ReplayContentKey replayContentKey = this.replayKey;
        if (replayContentKey != null) {
            ActiveReplayManager activeReplayManager = (ActiveReplayManager) ServiceLocator2.getInstance(9, 41233, this.scopedProvider);
            boolean z;
            synchronized (activeReplayManager) {
                if (Objects.equal(activeReplayManager.activeReplay, replayContentKey)) {
                    activeReplayManager.activeReplay = null;
                    z = true;
                } else {
                    z = false;
                }
            }
            if (z) {
                this.replayKey = null;
            }
        }
        ReplayPlaylist replayPlaylist = (ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider);
        synchronized (replayPlaylist) {
            replayPlaylist.currentIndex = -1;
            ((ViewerRoomController) ServiceLocator2.getInstance(2, 41447, replayPlaylist.scopedProvider)).reset();
            ListenableFuture listenableFuture = replayPlaylist.pendingFetch;
            if (listenableFuture != null) {
                // Passing `false` cancels the pending fetch without interrupting a task that is
                // already running.
                listenableFuture.cancel(false);
            }
            replayPlaylist.items.clear();
            replayPlaylist.chainingParentId = null;
            replayPlaylist.livingRoom = null;
        }
        ((EventBus5) ServiceLocator2.getInstance(3, 16932, this.scopedProvider)).unregister(this.replayLoadPlugin);
        ((EventBus5) ServiceLocator2.getInstance(3, 16932, this.scopedProvider)).unregister(this.sessionPlugin);
        RichVideoPlayer playerView = super.player;
        if (playerView != null) {
            ((RichVideoPlayer) playerView).A0H = null;
        }
    }

    @Override
    public boolean hasNextContent() {
        return ((ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider)).hasNext();
    }

    @Override
    public boolean hasPreviousContent() {
        return ((ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider)).hasPrevious();
    }

    /**
     * Preconditions are checked in order (player, params, a next item), and the first failure is
     * logged as an error. Example: with 3 items and `currentIndex` 0, the index becomes 1, index 1
     * is posted, and `items[1].contentId` is loaded with `NextContentCallback`.
     */
    @Override
    public void playNext(PlaybackReason playbackReason) {
        String str;
        if (super.player == null) {
            str = "No video player available";
        } else {
            RichVideoPlayerParams richVideoPlayerParams = getRichVideoPlayerParams();
            if (richVideoPlayerParams == null) {
                str = "No video player params available";
            } else {
                ReplayPlaylist replayPlaylist = (ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider);
                if (replayPlaylist == null || !replayPlaylist.hasNext()) {
                    str = "No video available";
                } else {
                    ReplayPlaylist playlist = (ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider);
                    boolean fullscreen = isFullscreen();
                    NextContentCallback callback = new NextContentCallback(this, richVideoPlayerParams);
                    synchronized (playlist) {
                        // `hasNext` is checked again under the lock because the playlist can
                        // change between the earlier check and taking the lock.
                        if (playlist.hasNext()) {
                            int index = ++playlist.currentIndex;
                            ((EventBus5) ServiceLocator2.getInstance(1, 16932, playlist.scopedProvider)).post(new IndexedComponent(index));
                            playlist.loadContent(((StoryRef) playlist.items.get(playlist.currentIndex)).contentId, fullscreen, callback);
                        }
                    }
                    return;
                }
            }
        }
        Logger2.logError("LivingRoomReplayControlPlugin", str);
    }

    /**
     * Mirrors `playNext` in the other direction. Example: with `currentIndex` 2, it becomes 1 and
     * `items[1]` is loaded with `PreviousContentCallback`.
     */
    @Override
    public void playPrevious(PlaybackReason playbackReason) {
        String str;
        if (super.player == null) {
            str = "No video player available";
        } else {
            RichVideoPlayerParams richVideoPlayerParams = getRichVideoPlayerParams();
            if (richVideoPlayerParams == null) {
                str = "No video player params available";
            } else {
                ReplayPlaylist replayPlaylist = (ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider);
                if (replayPlaylist == null || !replayPlaylist.hasPrevious()) {
                    str = "No video available";
                } else {
                    ReplayPlaylist playlist = (ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, this.scopedProvider);
                    boolean fullscreen = isFullscreen();
                    PreviousContentCallback callback = new PreviousContentCallback(this, richVideoPlayerParams);
                    synchronized (playlist) {
                        if (playlist.hasPrevious()) {
                            int index = --playlist.currentIndex;
                            ((EventBus5) ServiceLocator2.getInstance(1, 16932, playlist.scopedProvider)).post(new IndexedComponent(index));
                            playlist.loadContent(((StoryRef) playlist.items.get(playlist.currentIndex)).contentId, fullscreen, callback);
                        }
                    }
                    return;
                }
            }
        }
        Logger2.logError("LivingRoomReplayControlPlugin", str);
    }

    /**
     * Returns null when there are no params or no `VideoChainingParams` extra. Otherwise it
     * returns the parent video id.
     */
    private String getVideoChainingParentId() {
        RichVideoPlayerParams richVideoPlayerParams = getRichVideoPlayerParams();
        String str = null;
        if (richVideoPlayerParams != null) {
            VideoChainingParams videoChainingParams = (VideoChainingParams) richVideoPlayerParams.getExtra("VideoChainingParamsKey");
            if (videoChainingParams != null) {
                str = videoChainingParams.parentVideoId;
            }
        }
        return str;
    }
}
