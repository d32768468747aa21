/*
 * Hosts a fullscreen video player inside an activity. On create it either hands a video id to a
 * notification loader, with mPlayerCallback as the result callback, or builds a player config from
 * intent extras and passes it to showPlayer. showPlayer picks a channel-feed (GLV), channel or
 * inline player from the type override, origin, promotion checks and gatekeepers, stores it in
 * mCurrentPlayer, and attaches the listener and config. Every player getter overwrites
 * mCurrentPlayer, and the lifecycle and back-press methods forward to that player, mostly only
 * while it is visible.
 */
package com.facebook.video.activity;

import app.feed.InjectorContext;
import app.feed.ExperimentStore2;
import app.feed.AccountType;
import app.feed.JsonNodeHelper;
import app.feed.ActivityResultCallback;
import app.feed.AnalyticsEvent7;
import app.feed.AttachmentConverter;
import app.feed.AutoplayDecider;
import app.feed.ChannelFeedPlayerReleaseListener;
import app.feed.ChannelFeedPlayer;
import app.feed.ChannelPlayer;
import app.feed.ChannelPlayerHolder;
import app.feed.ChannelVideoIdentifier;
import app.feed.Constants;
import app.feed.EventBusFactory;
import app.feed.FullScreenListener;
import app.feed.FullScreenListenerImpl;
import app.feed.FullscreenParams;
import app.feed.FullscreenPlayer;
import app.feed.FunnelLogger;
import app.feed.GatekeeperStore;
import app.feed.LaunchTriggerFactory;
import app.feed.LazyProvider2;
import app.feed.NotificationLoader;
import app.feed.OnFeedMessagingDialogProvider;
import app.feed.OriginSource;
import app.feed.PlayerConfig3;
import app.feed.PlayerExtraKey;
import app.feed.PlayerFactory;
import app.feed.VideoPlayerHost;
import app.feed.PlayerNode;
import app.feed.PlayerOrigin;
import app.feed.PlayerType;
import app.feed.PopoverWindowHelper;
import app.feed.PromotionHelper;
import app.feed.ProviderFactory;
import app.feed.ResultCallback8;
import app.feed.RootViewPlayer;
import app.feed.RootViewPlayerHolder;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SessionCounter;
import app.feed.StoryHolder;
import app.feed.StoryInfoParams;
import app.feed.TabTagResolver;
import app.feed.VideoNotifLogger;
import app.feed.WatchAndGoController;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.feed.rows.core.props.FeedPropsParcelUtil$Wrapper;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.videohome.tab.WatchTab;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class FullscreenVideoPlayerActivity extends FbFragmentActivity implements VideoPlayerHost {
    /**
     * Assigned in onActivityCreate from ProviderFactory with the same service locator as the other
     * providers.
     */
    public LazyProvider2 listenerRegistry;
    /**
     * Null until a player getter or showPlayer runs, and null again after destroy, so every method
     * that uses it checks for null first.
     */
    public FullscreenPlayer mCurrentPlayer;
    /**
     * Built around this activity and attached to whichever player showPlayer selects.
     */
    public final FullScreenListener mFullScreenListener = new FullScreenListenerImpl(this);
    /**
     * Every ServiceLocator2.getService call in this class resolves through this provider, so none
     * of them may run before onActivityCreate assigns it.
     */
    public ScopedProvider2 mInjectorContext;
    /**
     * Passed to ChannelVideoIdentifier.buildChannelVideoId when showPlayer assigns a channel video
     * id.
     */
    public LazyProvider2 eventSubscriber;
    /**
     * Handed to NotificationLoader.load when the intent carries EXTRA_VIDEO_ID.
     */
    public final ResultCallback8 mPlayerCallback = new ActivityResultCallback(this);

    /**
     * Returns null unless the media extra holds a GraphQLMedia with a non-empty playable URL;
     * showPlayer finishes the activity on null.
     */
    public static PlayerConfig3 buildPlayerConfig(FullscreenVideoPlayerActivity activity) {
        Intent intent = activity.getIntent();
        FeedPropsParcelUtil$Wrapper attachmentWrapper = (FeedPropsParcelUtil$Wrapper) intent.getParcelableExtra("com.facebook.katana.EXTRA_ATTACHMENT_PROPS");
        StoryHolder attachmentHolder = attachmentWrapper != null ? attachmentWrapper.props : null;
        FeedPropsParcelUtil$Wrapper mediaWrapper = (FeedPropsParcelUtil$Wrapper) intent.getParcelableExtra("com.facebook.katana.EXTRA_MEDIA_PROPS");
        StoryHolder mediaHolder = mediaWrapper != null ? mediaWrapper.props : null;
        // Both positions default to 0 when the intent lacks them.
        int lastStartPosition = intent.getIntExtra("com.facebook.katana.EXTRA_LAST_START_POSITION", 0);
        String originExtra = intent.getStringExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN");
        PlayerConfig3 playerConfig3 = null;
        PlayerOrigin playerOrigin = PlayerOrigin.fromValue(originExtra, null);
        String entryPoint = intent.getStringExtra("com.facebook.katana.EXTRA_ENTRY_POINT");
        int currentPosition = intent.getIntExtra("com.facebook.katana.EXTRA_CURRENT_POSITION", 0);
        // A missing attachment becomes an empty JSON array, so VideoFeedStoryInfo always gets a
        // node to read.
        StoryInfoParams storyInfoParams = new StoryInfoParams(attachmentHolder == null ? new ArrayNode(JsonNodeFactory.instance) : JsonNodeHelper.toArrayNode(attachmentHolder));
        VideoFeedStoryInfo videoFeedStoryInfo = new VideoFeedStoryInfo(storyInfoParams);
        if (mediaHolder != null) {
            GraphQLMedia media = (GraphQLMedia) mediaHolder.value;
            if (media != null && !Strings.isNullOrEmpty(media.getPlayableUrl())) {
                playerConfig3 = new PlayerConfig3(videoFeedStoryInfo, null, media, attachmentHolder);
                // Fullscreen playback is always set to autoplay, whatever the caller requested.
                playerConfig3.autoPlay = true;
                FullscreenParams fullscreenParams = playerConfig3.fullscreenParams;
                fullscreenParams.startPosition = lastStartPosition;
                playerConfig3.originHolder.origin = playerOrigin;
                fullscreenParams.currentPosition = currentPosition;
                playerConfig3.entryPoint = entryPoint;
                // The notification id becomes a single-entry map under "notification_id".
                if (intent.hasExtra("video_notif_id")) {
                    String notificationId = intent.getStringExtra("video_notif_id");
                    ImmutableMap.Builder builder = ImmutableMap.builder();
                    builder.put("notification_id", notificationId);
                    playerConfig3.notificationParams = builder.build();
                }
                Map additionalParams = (Map) intent.getSerializableExtra("com.facebook.katana.EXTRA_ADDITIONAL_PARAMS");
                // The games flag is taken out of the deserialized map before the copy, so it sets
                // isGamesApp instead of being passed on as an ordinary parameter.
                if (additionalParams != null && additionalParams.containsKey(PlayerExtraKey.GAMES_APP_FULLSCREEN)) {
                    additionalParams.remove(PlayerExtraKey.GAMES_APP_FULLSCREEN);
                    playerConfig3.isGamesApp = true;
                }
                // An empty map, including one emptied by removing the games flag, is skipped, so
                // addParams only receives entries.
                if (additionalParams != null && !additionalParams.isEmpty()) {
                    playerConfig3.addParams(ImmutableMap.copyOf(additionalParams));
                }
            }
        }
        return playerConfig3;
    }

    /**
     * Selects, wires and configures the fullscreen player for a config built by buildPlayerConfig
     * or supplied by other callers.
     */
    public static void showPlayer(FullscreenVideoPlayerActivity activity, PlayerConfig3 config) {
        if (config == null) {
            activity.finish();
            return;
        }
        PlayerType playerType = (PlayerType) activity.getIntent().getSerializableExtra("com.facebook.katana.EXTRA_PLAYER_TYPE_OVERRIDE");
        FeedPropsParcelUtil$Wrapper attachmentWrapper = (FeedPropsParcelUtil$Wrapper) activity.getIntent().getParcelableExtra("com.facebook.katana.EXTRA_ATTACHMENT_PROPS");
        StoryHolder storyHolder = attachmentWrapper != null ? attachmentWrapper.props : null;
        StoryHolder resolve = AttachmentConverter.resolve(storyHolder);
        // True only for a SOCIAL_PLAYER override whose resolved attachment the autoplay decider
        // approves. It matters only when the GLV player is not chosen, where it picks the channel
        // player over the inline one.
        boolean equals = playerType == PlayerType.SOCIAL_PLAYER;
        if (equals) {
            equals = resolve != null ? AutoplayDecider.shouldAutoplay((AutoplayDecider) ServiceLocator2.getService(5, 25466, activity.mInjectorContext), resolve, false) : false;
        }
        PromotionHelper promotionHelper = (PromotionHelper) ServiceLocator2.getService(11, 41124, activity.mInjectorContext);
        PlayerOrigin of = PlayerOrigin.fromValue(activity.getIntent().getStringExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN"), null);
        // Trace: with an attachment that promotionHelper.canHandle accepts, the block body is
        // skipped and GLV stays selected. If not, a newsfeed live stream whose broadcast is
        // VOD_READY keeps GLV when its gatekeeper is on. In every other case GLV is kept only for
        // a CHANNEL_PLAYER override that canHandleChannel accepts.
        boolean useGlvPlayer = true;
        // Leaving this block early keeps the GLV player selected.
        glvCheck:
        {
            if (storyHolder == null || !promotionHelper.canHandle(of, storyHolder, playerType)) {
                if (storyHolder != null && of.isOrigin(OriginSource.NEWSFEED)) {
                    boolean z = false;
                    if (storyHolder != null) {
                        if (!(storyHolder.value == null || ((GraphQLStoryAttachment) storyHolder.value).getMedia() == null)) {
                            if (((GraphQLStoryAttachment) storyHolder.value).getMedia().isLiveStream()) {
                                if (((GraphQLStoryAttachment) storyHolder.value).getMedia().getBroadcastStatus() == GraphQLVideoBroadcastStatus.VOD_READY) {
                                    z = true;
                                }
                            }
                        }
                    }
                    if (z && ((GatekeeperStore) ServiceLocator2.getService(0, 41690, promotionHelper.scope)).isEnabled(287530883685143L)) {
                        break glvCheck;
                    }
                }
                if (storyHolder == null || playerType != PlayerType.CHANNEL_PLAYER || !promotionHelper.canHandleChannel(of, storyHolder, null)) {
                    useGlvPlayer = false;
                }
            }
        }
        // On the GLV path, a channel video id is assigned only to VOD_READY video media while the
        // gatekeeper is on.
        if (useGlvPlayer) {
            PromotionHelper promotionHelper2 = (PromotionHelper) ServiceLocator2.getService(11, 41124, activity.mInjectorContext);
            boolean z2 = false;
            if (!(storyHolder == null || storyHolder.value == null || ((GraphQLStoryAttachment) storyHolder.value).getMedia() == null)) {
                GraphQLMedia media2 = ((GraphQLStoryAttachment) storyHolder.value).getMedia();
                if (media2 != null) {
                    if (media2.isVideoMedia() && media2.getBroadcastStatus() == GraphQLVideoBroadcastStatus.VOD_READY) {
                        z2 = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, promotionHelper2.scope)).isEnabled(287530883750680L);
                    }
                }
            }
            if (z2) {
                config.channelVideoId = ChannelVideoIdentifier.buildChannelVideoId(storyHolder, activity.getIntent().getStringExtra("com.facebook.katana.EXTRA_ENTRY_POINT"), activity.eventSubscriber);
            }
            // Maps five origin sources to channel view source strings; any other origin leaves the
            // source null.
            PlayerOrigin origin = config.getPlayerOrigin();
            OriginSource fromString = origin == null ? null : OriginSource.fromString(origin.value);
            String channelViewSource = null;
            // Unlisted or missing origins leave the source null.
            if (fromString != null) switch (fromString) {
                case GROUP_TIMELINE:
                    channelViewSource = "CHANNEL_VIEW_FROM_GROUP_TIMELINE";
                    break;
                case NEWSFEED:
                    channelViewSource = "CHANNEL_VIEW_FROM_NEWSFEED";
                    break;
                case PAGE_TIMELINE:
                    channelViewSource = "CHANNEL_VIEW_FROM_PAGE_TIMELINE";
                    break;
                case SAVED:
                    channelViewSource = "CHANNEL_VIEW_FROM_SAVED_STORY";
                    break;
                case USER_TIMELINE:
                    channelViewSource = "CHANNEL_VIEW_FROM_USER_TIMELINE";
                    break;
            }
            config.channelViewSource = channelViewSource;
            // getGlvPlayer also stores the player in mCurrentPlayer; the assignment here repeats
            // it.
            activity.mCurrentPlayer = activity.getGlvPlayer();
        } else {
            activity.mCurrentPlayer = equals ? activity.getChannelPlayer() : activity.getInlinePlayer(false);
        }
        FullscreenPlayer fullscreenPlayer = activity.mCurrentPlayer;
        // Throws NullPointerException if the selected getter produced no player, before the
        // listener or config are touched.
        Preconditions.checkNotNull(fullscreenPlayer);
        fullscreenPlayer.setFullScreenListener(activity.mFullScreenListener);
        fullscreenPlayer.setPlayerConfig(config);
        // The extra is removed after the controller starts, so a later showPlayer call on the same
        // intent reads false and does not start it again.
        if (activity.getIntent().getBooleanExtra("com.facebook.katana.EXTRA_FROM_WATCH_AND_GO", false)) {
            ((WatchAndGoController) ServiceLocator2.getService(6, 25702, activity.mInjectorContext)).start();
            activity.getIntent().removeExtra("com.facebook.katana.EXTRA_FROM_WATCH_AND_GO");
        }
    }

    /**
     * Decides whether back navigation should open the watch tab instead of performing the normal
     * back action.
     */
    public static boolean shouldOpenWatchTab(FullscreenVideoPlayerActivity activity) {
        boolean selected;
        // The gatekeeper chooses the test: membership of the watch tab in the tab list, or whether
        // it is the currently selected tab.
        if (((GatekeeperStore) ServiceLocator2.getService(21, 41690, activity.mInjectorContext)).isEnabled(283338998614268L)) {
            TabTagResolver tabTagResolver = (TabTagResolver) ServiceLocator2.getService(16, 16564, activity.mInjectorContext);
            WatchTab watchTab = WatchTab.A00;
            selected = TabTagResolver.getTabs(tabTagResolver).contains(watchTab);
        } else {
            selected = WatchTab.isSelected(((TabTagResolver) ServiceLocator2.getService(16, 16564, activity.mInjectorContext)).getSelection().tabId);
        }
        // The extras are read only when the tab test passed. All three intent conditions must
        // hold, and the experiment store must agree, before this returns true.
        if (Boolean.valueOf(selected).booleanValue()
                && "VideoHome".equalsIgnoreCase(activity.getIntent().getExtras().getString("target_tab_name"))
                && activity.getIntent().getExtras().containsKey("is_video_home")
                && !activity.getIntent().getExtras().containsKey("watch_stories_entrypoint")) {
            if (((ExperimentStore2) ServiceLocator2.getService(14, 16652, activity.mInjectorContext)).shouldSelectLandingTab()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // Clearing the reference means later lifecycle calls find no player to forward to.
        this.mCurrentPlayer = null;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // The providers must be in place before any getService call below, because those calls
        // resolve through mInjectorContext.
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        this.mInjectorContext = new ScopedProvider2(22, serviceLocator);
        this.listenerRegistry = ProviderFactory.create(40998, serviceLocator);
        this.eventSubscriber = EventBusFactory.create(serviceLocator);
        Intent intent = getIntent();
        ((VideoNotifLogger) ServiceLocator2.getService(20, 16924, this.mInjectorContext)).logNotifEvent(intent.getStringExtra("video_notif_id"), LaunchTriggerFactory.create(Constants.NOTIFICATION_TYPE), intent.getStringExtra("video_id"), intent.getStringExtra("video_notification_story_id"), intent.getStringExtra("video_notif_endpoint"), intent.getStringExtra("video_resultion_method"));
        // With a video id, a second event is logged with the video type, loading is handed off,
        // and the method returns without calling showPlayer, so mCurrentPlayer stays null on this
        // path.
        if (intent.hasExtra("com.facebook.katana.EXTRA_VIDEO_ID")) {
            String videoId = intent.getStringExtra("com.facebook.katana.EXTRA_VIDEO_ID");
            ((VideoNotifLogger) ServiceLocator2.getService(20, 16924, this.mInjectorContext)).logNotifEvent(intent.getStringExtra("video_notif_id"), LaunchTriggerFactory.create(Constants.VIDEO_TYPE), intent.getStringExtra("video_id"), intent.getStringExtra("video_notification_story_id"), intent.getStringExtra("video_notif_endpoint"), intent.getStringExtra("video_resultion_method"));
            ((NotificationLoader) ServiceLocator2.getService(10, 34391, this.mInjectorContext)).load(videoId, this.mPlayerCallback);
            return;
        }
        showPlayer(this, buildPlayerConfig(this));
    }

    /**
     * Reuses the player cached on the service-provided release listener. Only the first call
     * creates it and sets its parent to this activity's root view; later calls keep that parent.
     */
    @Override
    public final FullscreenPlayer getGlvPlayer() {
        ChannelFeedPlayerReleaseListener channelFeedPlayerReleaseListener = (ChannelFeedPlayerReleaseListener) ServiceLocator2.getService(1, 42511, this.mInjectorContext);
        if (channelFeedPlayerReleaseListener.playerRef == null) {
            ViewGroup viewGroup = (ViewGroup) PopoverWindowHelper.getRootView(this);
            channelFeedPlayerReleaseListener.playerRef = new ChannelFeedPlayer(this);
            channelFeedPlayerReleaseListener.playerRef.setParentView(viewGroup);
        }
        this.mCurrentPlayer = channelFeedPlayerReleaseListener.playerRef;
        return this.mCurrentPlayer;
    }

    @Override
    public final FullscreenPlayer getInlinePlayer(boolean useVpHackPlayer) {
        FullscreenPlayer createPlayer = ((PlayerFactory) ServiceLocator2.getService(4, 34516, this.mInjectorContext)).create(this, useVpHackPlayer);
        this.mCurrentPlayer = createPlayer;
        return createPlayer;
    }

    @Override
    public final FullscreenPlayer getRootViewPlayer() {
        // Unlike the GLV player, the cached root-view player is pointed at this activity's root
        // view on every call, not only when it is first created.
        RootViewPlayerHolder playerHolder = (RootViewPlayerHolder) ServiceLocator2.getService(3, 41209, this.mInjectorContext);
        if (playerHolder.player == null) {
            playerHolder.player = new RootViewPlayer(this);
        }
        ViewGroup rootView = (ViewGroup) PopoverWindowHelper.getRootView(this);
        RootViewPlayer rootViewPlayer = playerHolder.player;
        rootViewPlayer.rootView = rootView;
        this.mCurrentPlayer = rootViewPlayer;
        return rootViewPlayer;
    }

    @Override
    public final FullscreenPlayer getChannelPlayer() {
        // The channel player is created once per holder from its player provider and reused after
        // that.
        ChannelPlayerHolder playerHolder = (ChannelPlayerHolder) ServiceLocator2.getService(2, 41029, this.mInjectorContext);
        if (playerHolder.target == null) {
            playerHolder.target = new ChannelPlayer(playerHolder.playerProvider, this);
        }
        this.mCurrentPlayer = playerHolder.target;
        return this.mCurrentPlayer;
    }

    @Override
    public final FullscreenPlayer getPlayerWithOptions(boolean autoplay, boolean useVpHackPlayer) {
        // The dialog provider returns either an existing dialog or a new one, built with the
        // autoplay and hack-player flags.
        FullscreenPlayer orCreateDialog = ((OnFeedMessagingDialogProvider) ServiceLocator2.getService(0, 41199, this.mInjectorContext)).getOrCreateDialog(this, autoplay, useVpHackPlayer);
        this.mCurrentPlayer = orCreateDialog;
        return orCreateDialog;
    }

    @Override
    public final boolean consumeBackPress() {
        // Returns false when no player is showing, so the caller handles the press.
        return isPlayerVisible() ? this.mCurrentPlayer.onBackPressed() : false;
    }

    @Override
    public final boolean isPlayerVisible() {
        FullscreenPlayer fullscreenPlayer = this.mCurrentPlayer;
        // Null-safe: a missing player counts as not visible.
        return fullscreenPlayer != null && fullscreenPlayer.isVisible();
    }

    /**
     * Trace: a visible player that consumes the press ends handling here and the activity stays
     * open. Otherwise the position of a PlayerNode's video is saved to the session counter, then
     * either the watch URI or the normal back action runs, and the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        if (this.mCurrentPlayer != null) {
            if (!this.mCurrentPlayer.isVisible() || !this.mCurrentPlayer.onBackPressed()) {
                FullscreenPlayer fullscreenPlayer = this.mCurrentPlayer;
                if (fullscreenPlayer instanceof PlayerNode) {
                    RichVideoPlayer richVideoPlayer = ((PlayerNode) fullscreenPlayer).getRichVideoPlayer();
                    if (richVideoPlayer != null) {
                        ((SessionCounter) ServiceLocator2.getService(9, 33756, this.mInjectorContext)).lastPositionMs = richVideoPlayer.getCurrentPositionMs();
                    }
                }
            } else {
                return;
            }
        }
        // With no player at all, handling jumps straight to this routing step.
        if (shouldOpenWatchTab(this)) {
            ((IFeedIntentBuilder) ServiceLocator2.getService(15, 24983, this.mInjectorContext)).canHandleUri(this, "fb://watch");
        } else {
            super.onBackPressed();
        }
        // Runs on both routing branches, so the activity finishes even after the watch URI is
        // handed off.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause is forwarded only while the player is visible.
        if (isPlayerVisible()) {
            this.mCurrentPlayer.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After forwarding resume, each resume of a games account starts the GAMES_PLAYER_OPEN
        // funnel and appends the player action to it.
        if (isPlayerVisible()) {
            this.mCurrentPlayer.onResume();
        }
        ScopedProvider2 injectorContext = this.mInjectorContext;
        if ((AccountType) ServiceLocator2.getService(19, 8239, injectorContext) == AccountType.GAMES) {
            ((FunnelLogger) ServiceLocator2.getService(18, 8752, injectorContext)).startFunnel(AnalyticsEvent7.GAMES_PLAYER_OPEN);
            ((FunnelLogger) ServiceLocator2.getService(18, 8752, this.mInjectorContext)).appendAction(AnalyticsEvent7.GAMES_PLAYER_OPEN, "games_app_video_player", null, null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        FullscreenPlayer fullscreenPlayer = this.mCurrentPlayer;
        // Unlike pause, resume and stop, start is forwarded whenever a player exists, whether or
        // not it is visible.
        if (fullscreenPlayer != null) {
            fullscreenPlayer.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stop is forwarded only while the player is visible, the same test that onPause uses.
        if (isPlayerVisible()) {
            this.mCurrentPlayer.onStop();
        }
    }
}
