/*
 * Moves a video player from an inline feed node into a fullscreen node and back again.
 * transitionToFullscreen either reuses the inline node's player or falls back to the fullscreen
 * node's default player. Reuse needs the reuse flag to be off and the player to have params. The
 * chosen player then goes to a handler picked by fullscreenType. On the reuse path it copies the
 * player's inline settings into fields (plugin selector, callbacks, origin and video size) so that
 * transitionBack can put them back. The two calls work as a pair: transitionBack reads state that
 * only transitionToFullscreen sets, then clears it through resetState and playbackInfoLocalReset.
 * Between the two calls, StoryListenerImpl may replace richParams when a story fetch completes.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InlineToFullscreenTransitionManager {
    /**
     * Tags every params object this manager rebuilds; StoryListenerImpl uses the same context.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.create("InlineToFullscreenVideoTransitionManager");
    /**
     * Playback info given on entry; its node is the inline node. Cleared by
     * playbackInfoLocalReset.
     */
    public PlaybackInfo2 inlineParams;
    /**
     * Set only on the reuse path. transitionBack falls back to it when fullscreenNode has been
     * cleared.
     */
    public RichVideoPlayer savedPlayer;
    public final RelativeLayout.LayoutParams fullLayoutParams;

    public StoryFetchCallback storyListener;
    /**
     * Chooses which branch transitionBack takes. Stays false unless both a reusable player and
     * richParams were found.
     */
    public boolean isReusingPlayer;
    /**
     * Compared against Constants to pick the handler, and turned into a readable name for error
     * reports.
     */
    public Integer fullscreenType;
    public PlayerNode fullscreenNode;
    public PlayerNode inlineNode;
    public PlayerOrigin playerOrigin;
    /**
     * Captured from the reused player, applied once in transitionBack, then set to null.
     */
    public PluginSelector pluginSelector;
    public ChannelFeedCallbacks playerCallbacks;
    /**
     * Holds the reused player's own soundParams, not the soundParams argument passed to
     * transitionToFullscreen.
     */
    public ChannelFeedCallbacks soundParams;
    public RichVideoPlayerParams richParams;
    /**
     * The inline player's size, saved so transitionBack can put it back if richParams now reports
     * another size; REGULAR when no size was captured.
     */
    public PlayerConfig2 videoSize = PlayerConfig2.REGULAR;
    public ScopedProvider2 injector;

    public InlineToFullscreenTransitionManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(13, injectorContext);
        // A reused player fills the fullscreen container.
        this.fullLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns the player to show fullscreen. Example: inlineNode present, reuse flag false, player
     * has params, playerParams null; richParams then comes from the player, isReusingPlayer
     * becomes true and the same player object moves to playerNode. When no player is reused,
     * playerNode must supply a default player, or Preconditions throws NullPointerException.
     */
    public final RichVideoPlayer transitionToFullscreen(PlaybackInfo2 playbackInfo, PlayerNode playerNode,
                                                        RichVideoPlayerParams playerParams, Integer fullscreenType,
                                                        ChannelFeedCallbacks soundParams) {
        this.inlineParams = playbackInfo;
        this.fullscreenNode = playerNode;
        this.fullscreenType = fullscreenType;
        // With no playback info there is no inline node, so reuse is impossible and the default
        // player is used.
        this.inlineNode = this.inlineParams == null ? null : this.inlineParams.getNode();

        RichVideoPlayer player = null;
        if (this.inlineNode != null) {
            FullscreenFlags abtWrapper = (FullscreenFlags) ServiceLocator2.getInstance(7, 16532, this.injector);
            // The flag is read from GatekeeperStore on first use only and cached on the
            // FullscreenFlags instance for later transitions.
            if (abtWrapper.reuseDisabled == null) {
                abtWrapper.reuseDisabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, abtWrapper.scope))
                        .getBoolean(286500090877575L);
            }
            if (!abtWrapper.reuseDisabled) {
                player = inlineNode.getPlayer();
                // A player without params is not reused, because transitionBack needs params to
                // restore it inline.
                if (player == null || player.getRichVideoPlayerParams() == null) {
                    player = null;
                }
            } else {
                player = null;
            }
        }

        // Explicit params take priority over the reused player's own. If both are null, richParams
        // keeps its old value, which is null after a completed transitionBack.
        if (playerParams != null) {
            this.richParams = playerParams;
        } else if (player != null) {
            this.richParams = player.getRichVideoPlayerParams();
        }

        boolean requiresSpecialFlow = false;
        // Reuse needs both a player and params; otherwise the default-player branch runs.
        if (player != null && this.richParams != null) {
            this.isReusingPlayer = true;

            // For these two types the player keeps its current layout params instead of filling
            // the container.
            if (fullscreenType == Constants.NO_HANDLER_1 || fullscreenType == Constants.NO_HANDLER_2) {
                requiresSpecialFlow = true;
            }

            if (!requiresSpecialFlow) {
                player.setLayoutParams(this.fullLayoutParams);
            }

            playerNode.setPlayer(player);

            // Snapshot of the inline setup, restored later by transitionBack.
            RichVideoPlayerParams playerConfig = player.getRichVideoPlayerParams();
            this.videoSize = playerConfig == null ? PlayerConfig2.REGULAR : playerConfig.getVideoSize();
            this.pluginSelector = player.getRichVideoPlayerPluginSelector();
            this.playerCallbacks = player.playerCallbacks;
            this.soundParams = player.soundParams;
            this.playerOrigin = player.getPlayerOrigin();

            Context context = player.getContext();
            RichVideoPlayerParams originalParams = this.richParams;
            // A story fetch starts only when the params carry a StoryHolder under
            // "GraphQLStoryProps" and the story has a first attachment.
            if (originalParams != null && originalParams.extras != null &&
                    originalParams.extras.containsKey("GraphQLStoryProps") &&
                    (originalParams.extras.get("GraphQLStoryProps") instanceof StoryHolder)) {
                StoryHolder storyHolder = (StoryHolder) this.richParams.extras.get("GraphQLStoryProps");
                GraphQLStory story = (GraphQLStory) storyHolder.story;
                if (story != null && MediaHelper.getFirstAttachment(story) != null) {
                    // One listener is created per manager and kept on the StoryFetcher, so later
                    // transitions only fetch again. The result arrives in
                    // StoryListenerImpl.onStoryUpdated, which rewrites richParams.
                    if (this.storyListener == null) {
                        StoryListenerImpl listener = new StoryListenerImpl(this, context);
                        this.storyListener = listener;
                        StoryFetcher fetcher = (StoryFetcher) ServiceLocator2.getInstance(0, 33460, this.injector);
                        fetcher.listener = listener;
                    }
                    StoryFetcher fetcher = (StoryFetcher) ServiceLocator2.getInstance(0, 33460, this.injector);
                    fetcher.fetch(story, true);
                }
            }
            this.savedPlayer = player;
        } else {
            // Non-reuse path: the fullscreen node's own default player is made visible and used.
            this.isReusingPlayer = false;
            RichVideoPlayer defaultPlayer = playerNode.getDefaultPlayer();
            Preconditions.checkNotNull(defaultPlayer, "Not reusing player but no default player provided.");
            player = defaultPlayer;
            player.setVisibility(View.VISIBLE);
        }

        PluginTagFormatter.checkNotNull(player);
        // LIVE, WATCH_IN_CANVAS and CHANNEL each have their own handler. NO_HANDLER_1, 2 and 3 get
        // no handler. Every other type goes to the default handler. Handlers receive the original
        // playerParams argument, which may be null, rather than richParams.
        if (fullscreenType == Constants.LIVE) {
            ((InlineLiveHandler) ServiceLocator2.getInstance(5, 34360, this.injector))
                    .handle(player, playerParams, soundParams);
        } else if (fullscreenType == Constants.WATCH_IN_CANVAS) {
            ((InlineGamesHandler) ServiceLocator2.getInstance(6, 34358, this.injector))
                    .handle(player, playerParams, soundParams);
        } else if (fullscreenType == Constants.CHANNEL) {
            ((InlineChannelHandler) ServiceLocator2.getInstance(8, 34500, this.injector))
                    .handle(player, playerParams, soundParams);
        } else if (fullscreenType != Constants.NO_HANDLER_3 &&
                fullscreenType != Constants.NO_HANDLER_2 &&
                fullscreenType != Constants.NO_HANDLER_1) {
            ((InlineDefaultHandler) ServiceLocator2.getInstance(4, 34496, this.injector))
                    .handle(player, playerParams, soundParams);
        }

        // The returned player takes the fullscreen node's player type.
        player.setPlayerType(playerNode.getPlayerType());
        return player;
    }

    /**
     * Undoes transitionToFullscreen. On the reuse path it finds the player in fullscreenNode, or
     * in savedPlayer if the node is gone, and returns it to an inline node. On the default path it
     * hides, resyncs and resets the fullscreen default player. Playback fields are cleared on
     * every exit.
     */
    public final void transitionBack() {
        PluginTagFormatter.checkNotNull(savedPlayer);
        if (this.isReusingPlayer) {
            RichVideoPlayer player;
            if (this.fullscreenNode == null) {
                // A missing fullscreen node gets a full error report, then the saved player is
                // used instead.
                ErrorReport errorReport = ErrorReport
                        .create("InlineFullscreenTransition", prefixWithFullscreenType("[transitionBackReusing]Saved fullscreen node is gone"))
                        .build();
                ((ErrorReporter2) ServiceLocator2.getInstance(10, 41602, this.injector)).report(errorReport);
                player = this.savedPlayer;
                // With neither node nor saved player there is nothing to restore: only the
                // playback fields are cleared before returning.
                if (player == null) {
                    ((ErrorReporter2) ServiceLocator2.getInstance(10, 41602, this.injector))
                            .softReport("InlineFullscreenTransition", "[transitionBackReusing]Reused player is gone");
                    playbackInfoLocalReset();
                    return;
                }
                // The saved player is removed from its current parent before being handed back. A
                // CustomFrameLayout parent uses its removeChild.
                if (player.getParent() instanceof CustomFrameLayout) {
                    ((CustomFrameLayout) player.getParent()).removeChild(player);
                } else if (player.getParent() != null) {
                    ((ViewGroup) player.getParent()).removeView(player);
                }
            } else {
                player = this.fullscreenNode.getPlayer();
                if (player == null) {
                    ((ErrorReporter2) ServiceLocator2.getInstance(10, 41602, this.injector))
                            .softReport("InlineFullscreenTransition",
                                    prefixWithFullscreenType("[transitionBackReusing]Reused player in fullscreen is gone"));
                    playbackInfoLocalReset();
                    return;
                }
            }

            // When the playback info now points to a different node than the inline node recorded
            // on entry, the player goes back to the recorded node detached and reset instead of
            // being restored for playback. Example: recorded node A, inlineParams now on node B,
            // so A gets the player and it is reset.
            if (this.inlineNode != null && this.inlineParams != null &&
                    !this.inlineNode.equals(this.inlineParams.getNode())) {
                if (this.inlineParams.getNode() != null) {
                    PluginTagFormatter.checkNotNull(this.inlineParams.getNode().getRichVideoPlayer());
                }
                PluginTagFormatter.checkNotNull(player);
                PluginTagFormatter.checkNotNull(this.inlineNode);
                this.inlineNode.setPlayer(player);
                player.detach();
                player.reset();
                resetState();
            } else {
                PlayerParamsBuilder builder;
                // Params are rebuilt only when the size changed. Example: the inline size was
                // REGULAR and richParams now reports another size, so it is rebuilt with REGULAR
                // under "VideoPlayerViewSizeKey".
                if (this.richParams != null && this.richParams.getVideoSize() != this.videoSize) {
                    builder = PlayerParamsBuilder.from(this.richParams);
                    builder.put("VideoPlayerViewSizeKey", this.videoSize);
                    builder.callerContext = CALLER_CONTEXT;
                    this.richParams = builder.build();
                }

                PlaybackInfo2 playbackInfo = this.inlineParams;
                // Restoring in place needs playback info; if it is null this throws
                // NullPointerException.
                Preconditions.checkNotNull(playbackInfo);
                PlayerNode node = playbackInfo.getNode();
                // Reads the fullscreen player type before it is overwritten, so the fallback below
                // can still check for CHANNEL_PLAYER.
                PlayerType playerType = player.getPlayerType();
                player.setPlayerType(node.getPlayerType());
                player.setRichVideoPlayerCallbackListener(this.playerCallbacks);
                // The saved selector is used once. Without it, only channel players get a fixed
                // plugin list (video, cover image, sound toggle, debug console); other players
                // keep their current plugins.
                if (this.pluginSelector != null) {
                    PluginSelector.applyTo(this.pluginSelector, player, this.richParams, this.soundParams, true);
                    this.pluginSelector = null;
                } else {
                    ((ErrorReporter2) ServiceLocator2.getInstance(10, 41602, this.injector))
                            .softReport("InlineFullscreenTransition", prefixWithFullscreenType("Saved plugin selector is gone"));
                    boolean isChannel = playerType == PlayerType.CHANNEL_PLAYER;
                    if (isChannel) {
                        player.setRichVideoPlayerPluginSelector(null);
                        ImmutableList.Builder plugins = ImmutableList.builder();
                        plugins.add(VideoPlugin.class);
                        plugins.add(CoverImagePlugin.class);
                        plugins.add(InlineSoundTogglePlugin.class);
                        plugins.add(DebugConsolePlugin.class);
                        ImmutableList pluginList = plugins.build();
                        player.setRichVideoPlayerPluginSelector(null);
                        player.getVideoPluginsManager().setPlugins(pluginList);
                    }
                }

                // Origin is restored only if one was captured on entry.
                if (this.playerOrigin != null) {
                    player.setPlayerOrigin(this.playerOrigin);
                }
                player.setPlayerParams(this.richParams);
                player.setShouldCropToFit(true);
                node.setPlayer(player);
                // Clears reuse-only state. The default path below does not call this.
                resetState();
            }
        } else {
            PlayerNode fullscreenNode = this.fullscreenNode;
            if (fullscreenNode == null) {
                ErrorReport fullscreenReport = ErrorReport.create("InlineFullscreenTransition",
                        prefixWithFullscreenType("[transitionBackDefault]Saved fullscreen node is gone")).build();
                ((ErrorReporter2) ServiceLocator2.getInstance(10, 41602, this.injector)).report(fullscreenReport);
            } else {
                RichVideoPlayer defaultPlayer = fullscreenNode.getDefaultPlayer();
                Preconditions.checkNotNull(defaultPlayer, "Not reusing player but no default player provided.");
                RichVideoPlayer player = defaultPlayer;

                ChannelConfig2 vpcProxy = (ChannelConfig2) ServiceLocator2.getInstance(12, 16436, this.injector);
                // The default player is hidden unless this GatekeeperStore boolean is true.
                if (!vpcProxy.gatekeeperStore.getBoolean(281822870503856L)) {
                    defaultPlayer.setVisibility(View.GONE);
                }

                // With a video id, a LiveVideoEvent is posted to the ad overlay dispatcher
                // registered for that id and origin, if there is one.
                String videoId = defaultPlayer.getVideoId();
                if (videoId != null) {
                    VideoPlayerRegistry registry = (VideoPlayerRegistry) ServiceLocator2.getInstance(9, 16897, this.injector);
                    AdOverlayRef ref = registry.getAdOverlayRef(videoId, player.getPlayerOrigin());
                    if (ref != null && ref.getDispatcher() != null) {
                        ref.getDispatcher().post(new LiveVideoEvent());
                    }
                }

                ExperimentConfig2 flags = (ExperimentConfig2) ServiceLocator2.getInstance(11, 16534, this.injector);
                // When autoplay is on, the registered player for the same video id and origin is
                // moved to the default player's current position, tagged BY_AUTOPLAY.
                if (flags.autoplayEnabled) {
                    VideoPlayerRegistry registry = (VideoPlayerRegistry) ServiceLocator2.getInstance(9, 16897, this.injector);
                    VideoPlayer videoPlayer = registry.getVideoPlayer(player.getVideoId(), player.getPlayerOrigin());
                    if (videoPlayer != null) {
                        videoPlayer.seekTo(player.getCurrentPositionMs(), PlaybackReason.BY_AUTOPLAY);
                    }
                }

                // Detach and reset come after the position is read above, because reset could
                // change it.
                player.detach();
                player.reset();
            }
        }
        // Runs on every path that did not return early.
        playbackInfoLocalReset();
    }

    /**
     * Clears state that only the reuse path sets and resets the StoryFetcher. storyListener is
     * kept, so the next transition only fetches again.
     */
    private void resetState() {
        this.isReusingPlayer = false;
        this.playerCallbacks = null;
        this.inlineNode = null;
        this.pluginSelector = null;
        this.playerOrigin = null;
        ((StoryFetcher) ServiceLocator2.getInstance(0, 33460, this.injector)).reset();
    }

    /**
     * Clears fields set on both paths, so a later transitionBack without a new
     * transitionToFullscreen finds no saved player or node.
     */
    private void playbackInfoLocalReset() {
        this.inlineParams = null;
        this.fullscreenNode = null;
        this.soundParams = null;
        this.richParams = null;
        this.savedPlayer = null;
    }

    /**
     * Adds a readable type name to error messages. Example: fullscreenType 3 gives "[Fullscreen
     * type: SOCIAL_PLAYER ] " plus the message. Values outside 1–6 map to CHANNEL, and null leaves
     * the message unchanged.
     */
    private String prefixWithFullscreenType(String message) {
        if (this.fullscreenType != null) {
            String typeName;
            switch (this.fullscreenType) {
                case 1:
                    typeName = "FULLSCREEN";
                    break;
                case 2:
                    typeName = "GAMES_APP";
                    break;
                case 3:
                    typeName = "SOCIAL_PLAYER";
                    break;
                case 4:
                    typeName = "WATCH_AND_BROWSE";
                    break;
                case 5:
                    typeName = "WATCH_IN_CANVAS";
                    break;
                case 6:
                    typeName = "WATCH_INLINE";
                    break;
                default:
                    typeName = "CHANNEL";
                    break;
            }
            message = "[Fullscreen type: " + typeName + " ] " + message;
        }
        return message;
    }
}
