/*
 * Builds and coordinates the sub-controllers of a social video player screen around one host view
 * and one shared up-next data controller. The constructor gets each sub-controller's provider from
 * a scoped injector and wires in the host view's players, pagers and stubs. Three sub-controllers
 * are optional and left null when a gatekeeper or the host layout excludes them. onPrepare, onBind
 * and onUpdate pass the current ComponentTheme to each sub-controller in a fixed order. onUnbind
 * tears them down again. Each of the three ends by clearing the theme's one-shot transient flags.
 * onBind opens an analytics funnel that onUnbind closes. buildVideoState derives the theme for
 * switching to another story.
 */
package app.feed;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Set;

public final class SocialPlayerRootController extends SocialPlayerController implements ToggleListener3 {
    /**
     * Shared caller context passed to the player params factory in buildVideoState.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("SocialPlayerRootController");
    public final APAProviderShape0S0000000 actionProvider;
    public final SocialPlayerBannerController bannerController;
    public final SocialPlayerHostView playerHost;
    /**
     * Up-next prefetch controller; null unless the gatekeeper checked in the constructor returns
     * true, which is why every lifecycle method null-checks it.
     */
    public final SocialPlayerUpNextPrefetchController presenter;
    public final SocialPlayerEventBridge eventBridge;
    public final SocialPlayerTabCallbacks tabCallbacks;
    public final SocialPlayerProgressController progressController;
    public final SocialPlayerSeekController seekController;
    public final SocialPlayerPlaybackController playbackController;
    public final FeedAdsDelegate overlay;
    public final SocialPlayerTabsController tabsController;
    public final SocialPlayerSheetController sheetController;
    /**
     * Null when the host view has no videoPager; it is then replaced by commentsController in the
     * composer's section list.
     */
    public final SocialPlayerPagerController pagerController;
    /**
     * Null when the host view has no reboundVideoPager.
     */
    public final SocialPlayerReboundPagerController reboundPagerController;
    public final SocialPlayerVideoPlayerController commentsController;
    public final SubscriptionBinder subscriptionBinder;
    public final SocialPlayerTabBarController tabBarController;
    public final SocialPlayerComposerController composerController;
    /**
     * Either a stub-based or a Litho-based media section, chosen once in the constructor by a
     * gatekeeper.
     */
    public final SocialPlayerController mediaSection;
    public final SocialPlayerOverlayController overlayController;
    public final SocialPlayerStubController stubController;
    public final SocialPlayerEndScreenController endScreenController;
    public final APAProviderShape0S0000000 dataProvider;
    public final APAProviderShape0S0000000 eventProvider;
    /**
     * Supplied by the caller and may be null; lifecycle methods check before forwarding to it.
     */
    public final SocialPlayerLaunchController launchParams;
    /**
     * Scoped service lookup used throughout by ServiceLocator2.getInstance; the up-next data
     * controller, funnel tracker and extra controller are all fetched through it, not stored as
     * fields.
     */
    public ScopedProvider2 mInjector;
    public final APAProviderShape0S0000000 subscriptionProvider;
    /**
     * Created once in the constructor around this controller and shared with the subscription
     * binder.
     */
    public final RootControllerHolder rootHolder;

    /**
     * Builds a new theme for playing storyHolder, carrying state over from the current theme. It
     * carries chaining parameters, a live playback-position snapshot, the story's index in the
     * up-next list and whether the player was playing. z drops the inherited chaining root video
     * and channel tag, so the new video starts its own chain. z2 is passed to the params factory
     * unchanged. i and i2 go into the new theme as given. The video id must not be null. The
     * result's transient fields are cleared by resetTransientState at the end of the next
     * onPrepare, onBind or onUpdate.
     */
    public static ComponentTheme buildVideoState(SocialPlayerRootController socialPlayerRootController, ComponentTheme componentTheme, StoryHolder storyHolder, FeedbackLoggingParams feedbackLoggingParams, int i, int i2, PlaybackReason playbackReason, boolean z, boolean z2) {
        ImmutableMap immutableMap;
        VideoPlayerParams videoPlayerParams = componentTheme.playerParams.videoPlayerParams;
        GraphQLMedia media = StoryMediaHelper.getMedia(storyHolder);
        VideoChainingParams videoChainingParams = (VideoChainingParams) componentTheme.playerParams.getExtra("VideoChainingParamsKey");
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Without stored chaining params every chaining field stays null, so the root falls back
        // to the new video id below.
        if (videoChainingParams != null) {
            str6 = videoChainingParams.channelId;
            str7 = videoChainingParams.chainingSource;
            str5 = videoChainingParams.chainingTopic;
            str3 = videoChainingParams.chainingSessionId;
            str2 = videoChainingParams.rootVideoId;
            str4 = videoChainingParams.trackingData;
        }
        String videoId = media.AEl();
        // True when switching to a different video. The autoplay argument to the params factory
        // then comes from the playback reason instead of the old params.
        boolean z3 = !StringUtil.safeEquals(componentTheme.videoId, media.AEl());
        // Example: inherited root "A", new video "B". With z false the chain root stays "A"; with
        // z true it is cleared here and becomes "B" below.
        if (z) {
            str2 = null;
        }
        // Throws NullPointerException with this message when the story's media has no id, before
        // anything else is built.
        Preconditions.checkNotNull(videoId, "videoId is required for building");
        if (str2 == null) {
            str2 = videoId;
        }
        VideoChainingParams videoChainingParams2 = new VideoChainingParams(videoId, str2, str7, str5, str3, str6, str4);
        // A saved position is restored only when the theme asks for it and the video is unchanged;
        // a new video starts fresh.
        boolean z4 = componentTheme.restorePosition ? StringUtil.safeEquals(media.AEl(), componentTheme.videoId) : false;
        PlaybackPosition playbackPosition = componentTheme.playbackPosition;
        // The position object belongs to the current video. It is refreshed in place from the live
        // player, and the same object is then handed to the new theme.
        if (componentTheme.videoId.equals(playbackPosition.videoId)) {
            playbackPosition.positionMs = socialPlayerRootController.playerHost.getVideoPlayer().getCurrentPositionMs();
            playbackPosition.lastStartPositionMs = socialPlayerRootController.playerHost.getVideoPlayer().getLastStartPosition();
        }
        // The live player's BDx() result is captured before the new params exist. It goes to the
        // params factory and into the new transient state as wasPlaying.
        boolean wasPlaying = socialPlayerRootController.playerHost.getVideoPlayer().BDx();
        if (StoryMediaHelper.getMedia(storyHolder).AEl() != null) {
            // The player extras are copied into a mutable map, so position_in_channel can be added
            // or overwritten without touching the original params.
            ImmutableMap playerExtras = videoPlayerParams.Ada();
            HashMap hashMap = new HashMap(playerExtras);
            String currentVideoId = StoryMediaHelper.getMedia(storyHolder).AEl();
            ImmutableList immutableList = ((UpNextDataController) ServiceLocator2.getInstance(5, 41302, socialPlayerRootController.mInjector)).items;
            // Linear search of the up-next list for the current video's index. Example: item ids
            // [X, Y, B] with current B gives 2. An empty list or no match gives -1. An item whose
            // media id is null throws NullPointerException.
            int i3 = -1;
            int i4 = 0;
            while (i4 < immutableList.size()) {
                String itemVideoId = StoryMediaHelper.getItemMedia(((StickerStoryKey) immutableList.get(i4)).getStory()).AEl();
                Preconditions.checkNotNull(itemVideoId);
                if (currentVideoId.equals(itemVideoId)) {
                    break;
                }
                i4++;
            }
            // Not found in the channel
            if (i4 >= immutableList.size()) {
                i4 = i3;
            }
            // Stored as a string: "2" or "-1" in the examples above.
            hashMap.put("position_in_channel", String.valueOf(i4));
            // Rebuilt as an ImmutableMap; the HashMap source has unique keys, so the builder sees
            // no duplicate keys.
            ImmutableMap.Builder builder = new ImmutableMap.Builder();
            builder.putAll(hashMap);
            immutableMap = builder.build();
        } else {
            immutableMap = videoPlayerParams.Ada();
        }
        PlaybackInfo2 playbackInfo2 = componentTheme.playbackInfo;
        // The fifth argument is true when the playback controller holds no items for this story.
        // The autoplay argument is whether the reason is BY_AUTOPLAY for a new video, or the old
        // params' A0V value when the video is unchanged.
        RichVideoPlayerParams richVideoPlayerParams = ((PlayerParamsFactory) ServiceLocator2.getInstance(6, 25467, socialPlayerRootController.mInjector)).create(storyHolder, feedbackLoggingParams, videoChainingParams2, immutableMap, socialPlayerRootController.playbackController.getItemsFor(storyHolder).isEmpty(), z3 ? playbackReason == PlaybackReason.BY_AUTOPLAY : videoPlayerParams.A0V, z2, wasPlaying, CALLER_CONTEXT);
        PlayerContext playerContext = componentTheme.playerContext;
        PlayerOrigin playerOrigin = playerContext.playerOrigin;
        VisibilityState3 visibilityState3 = componentTheme.visibilityState;
        PlayerType playerType = playerContext.playerType;
        // str4 is reused here. After this point it holds the channel tag, which is dropped along
        // with the chaining root when z is set.
        if (z) {
            str4 = null;
        } else {
            str4 = playerContext.channelTag;
        }
        String str8 = componentTheme.originId;
        String str9 = componentTheme.sourceId;
        String str10 = componentTheme.referenceId;
        // Player origin, visibility, position, player type and the origin, source and reference
        // ids carry over. The two literal flags are always passed false for a freshly built theme.
        ComponentTheme componentTheme2 = new ComponentTheme(storyHolder, playbackInfo2, i, richVideoPlayerParams, feedbackLoggingParams, playerOrigin, i2, false, false, visibilityState3, playbackPosition, playerType, str4, str8, str9, str10, z4);
        // The extras reference is shared with the old theme, not copied.
        componentTheme2.extras = componentTheme.extras;
        // Playback reason and wasPlaying are one-shot values. They are set after construction and
        // cleared by resetTransientState on the controller's current params.
        TransientState transientState = componentTheme2.transientState;
        transientState.playbackReason = playbackReason;
        transientState.wasPlaying = wasPlaying;
        return componentTheme2;
    }

    @Override
    public final void onPrepare(Object obj) {
        ComponentTheme componentTheme = (ComponentTheme) obj;
        ((UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector)).prepare(componentTheme);
        this.sheetController.prepare(componentTheme);
        this.tabsController.prepare(componentTheme);
        this.subscriptionBinder.subscribe(componentTheme);
        resetTransientState();
    }

    @Override
    public final void onUnbind() {
        this.seekController.runAll();
        // The subscription binder is detached inline. Its pending task is cancelled, its three
        // subscribers are unregistered and its bound params are cleared, so a later subscribe
        // starts from nothing.
        SubscriptionBinder binder = this.subscriptionBinder;
        binder.pendingTask.cancel();
        binder.eventBus.unregister(binder.playbackSubscriber);
        binder.eventBus.unregister(binder.feedbackSubscriber);
        binder.eventBus.unregister(binder.stateSubscriber);
        binder.boundParams = null;
        this.progressController.runAll();
        this.commentsController.runAll();
        if (this.pagerController != null) {
            this.pagerController.runAll();
        }
        if (this.reboundPagerController != null) {
            this.reboundPagerController.runAll();
        }
        this.playbackController.runAll();
        this.tabsController.runAll();
        this.mediaSection.runAll();
        this.playerHost.release();
        this.sheetController.runAll();
        this.overlayController.runAll();
        if (this.presenter != null) {
            this.presenter.runAll();
        }
        ((UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector)).runAll();
        this.bannerController.runAll();
        this.stubController.runAll();
        // Forces the composer inactive, matching the cleared transient state.
        this.playerHost.setComposerActive(false);
        this.tabBarController.runAll();
        this.composerController.runAll();
        if (this.endScreenController != null) {
            this.endScreenController.runAll();
        }
        if (this.launchParams != null) {
            this.launchParams.runAll();
        }
        ((SocialPlayerExtraController) ServiceLocator2.getInstance(4, 41189, this.mInjector)).runAll();
        // The funnel is closed with the up-next item count as its last tag. The count is reset to
        // 0 so the next bound session starts its own tally.
        SocialPlayerFunnelTracker funnelTracker = (SocialPlayerFunnelTracker) ServiceLocator2.getInstance(1, 34370, this.mInjector);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, "upnext_num_items_" + funnelTracker.upNextItemCount);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).endFunnel(SocialPlayerFunnelTracker.FUNNEL);
        funnelTracker.upNextItemCount = 0;
    }

    @Override
    public final void onBind(Object obj) {
        ComponentTheme componentTheme = (ComponentTheme) obj;
        // The host is attached and fullscreen state synced before any sub-controller binds.
        this.playerHost.attach(this.composerController.hostListener, this);
        FullscreenHelper2.update(this.playerHost, this.playerHost.isFullscreen());
        ((UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector)).bind(componentTheme);
        if (this.presenter != null) {
            this.presenter.bind(componentTheme);
        }
        this.sheetController.bind(componentTheme);
        this.tabsController.bind(componentTheme);
        this.mediaSection.bind(componentTheme);
        this.playbackController.bind(componentTheme);
        if (this.pagerController != null) {
            this.pagerController.bind(componentTheme);
        }
        if (this.reboundPagerController != null) {
            this.reboundPagerController.bind(componentTheme);
        }
        this.commentsController.bind(componentTheme);
        this.bannerController.bind(componentTheme);
        this.stubController.bind(componentTheme);
        this.overlayController.bind(componentTheme);
        // Unlike onPrepare and onUpdate, binding subscribes only when the playback position asks
        // for it.
        if (componentTheme.playbackPosition.needsSubscription) {
            this.subscriptionBinder.subscribe(componentTheme);
        }
        this.tabBarController.bind(componentTheme);
        // The composer's active state is read from the transient state here, before
        // resetTransientState at the end clears it.
        this.playerHost.setComposerActive(((ComponentTheme) getParams()).transientState.composerActive);
        this.composerController.bind(componentTheme);
        getParams();
        // Sets the funnel tracker's tray state. The tray-state tag below checks it for null, so
        // this call must come before the funnel tags.
        updateTrayState(this);
        SocialPlayerFunnelTracker funnelTracker = (SocialPlayerFunnelTracker) ServiceLocator2.getInstance(1, 34370, this.mInjector);
        // Entry source defaults to TAP for a null entry point or any ordinal past 2. The mapping
        // relies on EntryPoint declaration order, so reordering that enum changes which source is
        // logged.
        EntrySource entrySource = EntrySource.TAP;
        EntryPoint entryPoint = ((ComponentTheme) getParams()).transientState.entryPoint;
        if (entryPoint != null) {
            switch (entryPoint.ordinal()) {
                case 0:
                    entrySource = EntrySource.BLING_BAR;
                    break;
                case 1:
                    entrySource = EntrySource.COMMENT_BOX;
                    break;
                case 2:
                    entrySource = EntrySource.COMMENT_BUTTON;
                    break;
            }
        }
        // The composer state tag is ACTIVATED when the transient composerActive flag is set,
        // otherwise DISMISSED. The last argument comes from the story media's AF5().
        FunnelEntry funnelEntry = new FunnelEntry(entrySource, ((ComponentTheme) getParams()).playerContext.playerOrigin.origin, ((ComponentTheme) getParams()).transientState.composerActive ? ComposerState.ACTIVATED : ComposerState.DISMISSED, StoryMediaHelper.getMedia(((ComponentTheme) getParams()).story).AF5());
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).startFunnel(SocialPlayerFunnelTracker.FUNNEL);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, funnelEntry.originTag.toString());
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, "entry_source_" + funnelEntry.entrySource);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, TrayStateTag.fromTrayState((TrayState) Preconditions.checkNotNull(funnelTracker.trayState)).toString());
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, CurrentTabTag.fromCurrentTab((PlayerTab) Preconditions.checkNotNull(funnelTracker.currentTab)).toString());
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, funnelEntry.stateTag.toString());
        if (funnelEntry.isShowVideo) {
            ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, funnelTracker.scope)).appendTag(SocialPlayerFunnelTracker.FUNNEL, "entry_video_is_show");
        }
        this.progressController.bind(componentTheme);
        this.seekController.bind(componentTheme);
        ((SocialPlayerExtraController) ServiceLocator2.getInstance(4, 41189, this.mInjector)).bind(componentTheme);
        if (this.endScreenController != null) {
            this.endScreenController.bind(componentTheme);
        }
        if (this.launchParams != null) {
            this.launchParams.bind(componentTheme);
        }
        // One-shot flags such as entryPoint, openComments and showKeyboard are cleared only after
        // every controller and the funnel have consumed them.
        resetTransientState();
    }

    @Override
    public final void onUpdate(Object obj, Object obj2) {
        ComponentTheme componentTheme = (ComponentTheme) obj2;
        ((UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector)).update(componentTheme);
        if (this.presenter != null) {
            this.presenter.update(componentTheme);
        }
        this.progressController.update(componentTheme);
        this.sheetController.update(componentTheme);
        this.tabsController.update(componentTheme);
        this.mediaSection.update(componentTheme);
        this.playbackController.update(componentTheme);
        this.overlayController.update(componentTheme);
        if (this.pagerController != null) {
            this.pagerController.update(componentTheme);
        }
        if (this.reboundPagerController != null) {
            this.reboundPagerController.update(componentTheme);
        }
        this.commentsController.update(componentTheme);
        // Subscribes on every update, unlike onBind's conditional subscribe.
        this.subscriptionBinder.subscribe(componentTheme);
        this.tabBarController.update(componentTheme);
        ((SocialPlayerExtraController) ServiceLocator2.getInstance(4, 41189, this.mInjector)).update(componentTheme);
        this.bannerController.update(componentTheme);
        this.stubController.update(componentTheme);
        if (this.endScreenController != null) {
            this.endScreenController.update(componentTheme);
        }
        if (this.launchParams != null) {
            this.launchParams.update(componentTheme);
        }
        // Fullscreen state is re-synced before the composer updates, so the composer sees the
        // current host layout.
        FullscreenHelper2.update(this.playerHost, this.playerHost.isFullscreen());
        this.composerController.update(componentTheme);
        resetTransientState();
    }

    /**
     * Creates every sub-controller, each from a provider looked up in the scoped injector.
     * Creation order follows the dependencies: tabCallbacks and eventBridge before tabs and sheet;
     * sheet before the pagers; the pagers and playback before comments; rootHolder before the
     * subscription binder; tabs and the pager or comments controller before the composer. Objects
     * given this here receive it before later fields are assigned, so those fields are still null
     * during their construction.
     */
    public SocialPlayerRootController(InjectorContext injectorContext, Context context, SocialPlayerLaunchController launchController, FragmentManagerHolder fragmentManagerHolder, SocialPlayerHostView hostView, SocialPlayerHostDelegate hostDelegate) {
        super(context);
        this.mInjector = new ScopedProvider2(25, injectorContext);
        this.dataProvider = new APAProviderShape0S0000000(injectorContext, 931);
        this.eventProvider = new APAProviderShape0S0000000(injectorContext, 935);
        this.subscriptionProvider = new APAProviderShape0S0000000(injectorContext, 932);
        this.actionProvider = new APAProviderShape0S0000000(injectorContext, 933);
        this.playerHost = hostView;
        SocialPlayerUpNextPrefetchController prefetchController = null;
        // The prefetch controller exists only when this gatekeeper returns true. Otherwise
        // presenter stays null for the controller's lifetime.
        if (((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, ((PlayerConfig) ServiceLocator2.getInstance(3, 16527, this.mInjector)).scope)).getBoolean(288054868647334L)) {
            APAProviderShape0S0000000 prefetchProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(16, 42382, this.mInjector);
            UpNextDataController upNextData = (UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector);
            prefetchController = new SocialPlayerUpNextPrefetchController(ContextProvider2.get(prefetchProvider), PrefetchExecutorProvider.get(prefetchProvider), upNextData, PlayerConfig.get(prefetchProvider));
        }
        this.presenter = prefetchController;
        this.eventBridge = new SocialPlayerEventBridge(this);
        this.tabCallbacks = new SocialPlayerTabCallbacks(this);
        APAProviderShape0S0000000 progressProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(15, 42437, this.mInjector);
        this.progressController = new SocialPlayerProgressController(progressProvider, ContextProvider2.get(progressProvider), hostView.getVideoPlayer());
        ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(0, 17054, this.mInjector)).isExperimentEnabled();
        APAProviderShape0S0000000 seekProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(8, 42260, this.mInjector);
        this.seekController = new SocialPlayerSeekController(seekProvider, ContextProvider2.get(seekProvider), new SocialPlayerSeekCallbacks(this));
        APAProviderShape0S0000000 playbackProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(23, 42146, this.mInjector);
        this.playbackController = new SocialPlayerPlaybackController(playbackProvider, ContextProvider2.get(playbackProvider), hostView.getVideoPlayer());
        this.overlay = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(7, 42338, this.mInjector)).A0h(this.playerHost.getContext(), PlayerSurfaceType.DEFAULT, PlayerOverlayMode.DEFAULT);
        APAProviderShape0S0000000 tabsProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(9, 42424, this.mInjector);
        this.tabsController = new SocialPlayerTabsController(tabsProvider, ContextProvider2.get(tabsProvider), new APAProviderShape0S0000000(tabsProvider, 946), new APAProviderShape0S0000000(tabsProvider, 968), new APAProviderShape0S0000000(tabsProvider, 967), hostView.tabPager, hostView.tabBar, fragmentManagerHolder, hostView.headerView, (UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector), this.tabCallbacks, this.eventBridge, this, this.overlay, hostView.tabContentContainer, hostView.getVideoPlayer(), hostView.overlayContainer);
        APAProviderShape0S0000000 sheetProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(14, 42252, this.mInjector);
        this.sheetController = new SocialPlayerSheetController(sheetProvider, ContextProvider2.get(sheetProvider), (UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector), this.tabCallbacks);
        SocialPlayerPagerController pagerSection;
        // Pager controllers exist only when the host layout provides the matching pager view.
        if (this.playerHost.videoPager == null) {
            pagerSection = null;
        } else {
            APAProviderShape0S0000000 pagerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(10, 42453, this.mInjector);
            pagerSection = new SocialPlayerPagerController(pagerProvider, ContextProvider2.get(pagerProvider), this.playerHost.videoPager, this.playerHost.getVideoPlayer(), (UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector), this.sheetController);
        }
        this.pagerController = pagerSection;
        SocialPlayerReboundPagerController reboundSection;
        if (this.playerHost.reboundVideoPager == null) {
            reboundSection = null;
        } else {
            APAProviderShape0S0000000 reboundProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(11, 42132, this.mInjector);
            reboundSection = new SocialPlayerReboundPagerController(ContextProvider2.get(reboundProvider), this.playerHost.reboundVideoPager, this.playerHost.getVideoPlayer(), (UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector), this.sheetController);
        }
        this.reboundPagerController = reboundSection;
        APAProviderShape0S0000000 commentsProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(12, 42304, this.mInjector);
        this.commentsController = new SocialPlayerVideoPlayerController(commentsProvider, ContextProvider2.get(commentsProvider), new SocialPlayerVideoHelper(commentsProvider, ContextProvider2.get(commentsProvider)), new APAProviderShape0S0000000(commentsProvider, 961), hostDelegate, this.sheetController, this.eventBridge, hostView.getVideoPlayer(), new SocialPlayerVideoCallbacks(this), this.sheetController, this.overlay, (UpNextDataController) ServiceLocator2.getInstance(5, 41302, this.mInjector), new FeedbackDependencies((APAProviderShape0S0000000) ServiceLocator2.getInstance(21, 42273, this.mInjector), this.tabCallbacks), this.playbackController, this.pagerController, this.reboundPagerController);
        this.rootHolder = new RootControllerHolder(this);
        this.subscriptionBinder = new SubscriptionBinder(this.subscriptionProvider, this.rootHolder);
        // The composer gets two sections: the tabs controller, and the pager controller when
        // present, otherwise the comments controller.
        SectionController[] sections = new SectionController[2];
        sections[0] = this.tabsController;
        SocialPlayerController pagerOrComments = this.pagerController;
        sections[1] = (SectionController) (pagerOrComments == null ? this.commentsController : pagerOrComments);
        this.composerController = new SocialPlayerComposerController(this.eventProvider, ContextProvider2.get(this.eventProvider), new APAProviderShape0S0000000(this.eventProvider, 930), KeyframesResult.of(sections), hostView, this, this.progressController, this.overlay, this.tabsController);
        this.tabBarController = new SocialPlayerTabBarController(this.actionProvider, ContextProvider2.get(this.actionProvider), this.playerHost);
        SocialPlayerController mediaSectionController;
        // A gatekeeper chooses between the stub-based and Litho-based media section; the choice is
        // fixed for this controller's lifetime.
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(0, 17054, this.mInjector)).scope)).getBoolean(283923108138081L)) {
            APAProviderShape0S0000000 stubProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(18, 42143, this.mInjector);
            mediaSectionController = new StubMediaSectionController(stubProvider, ContextProvider2.get(stubProvider), this.playerHost.mediaStub, this.overlay);
        } else {
            APAProviderShape0S0000000 lithoProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(17, 42417, this.mInjector);
            mediaSectionController = new LithoMediaSectionController(ContextProvider2.get(lithoProvider), this.playerHost.mediaLithoView, this.playerHost.mediaContainer, this.overlay);
        }
        this.mediaSection = mediaSectionController;
        APAProviderShape0S0000000 bannerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(19, 42258, this.mInjector);
        this.bannerController = new SocialPlayerBannerController(bannerProvider, ContextProvider2.get(bannerProvider), hostView.bannerStub, this.overlay);
        APAProviderShape0S0000000 overlayProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(13, 42402, this.mInjector);
        this.overlayController = new SocialPlayerOverlayController(overlayProvider, ContextProvider2.get(overlayProvider), this);
        APAProviderShape0S0000000 stubControllerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(20, 42339, this.mInjector);
        this.stubController = new SocialPlayerStubController(stubControllerProvider, ContextProvider2.get(stubControllerProvider), hostView.secondaryStub, this.overlay);
        APAProviderShape0S0000000 endScreenProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(22, 42185, this.mInjector);
        this.endScreenController = new SocialPlayerEndScreenController(ContextProvider2.get(endScreenProvider), DelightsFrequencyLimiter.get(endScreenProvider), new ReactionConsumer(endScreenProvider, ComponentContext6.get(endScreenProvider)), new APAProviderShape0S0000000(endScreenProvider, 954), new APAProviderShape0S0000000(endScreenProvider, 950), hostView.getVideoPlayer(), hostView.particlesView);
        // Stored as given; it may be null.
        this.launchParams = launchController;
        // Listeners are added last, after every field has been assigned.
        addListener(new SocialPlayerStateListener(this));
        addListener(new SocialPlayerLifecycleListener(this));
    }

    /**
     * Clears one-shot request flags on the current params. animateOpen and showTabs return to
     * true; every other flag returns to false or null.
     */
    private void resetTransientState() {
        TransientState transientState = ((ComponentTheme) getParams()).transientState;
        transientState.openComments = false;
        transientState.composerActive = false;
        transientState.scrollToComment = false;
        transientState.pendingCommentId = null;
        transientState.playbackReason = null;
        transientState.wasPlaying = false;
        transientState.animateOpen = true;
        transientState.entryPoint = null;
        transientState.showKeyboard = false;
        transientState.pendingReply = null;
        transientState.showTabs = true;
    }

    @Override
    public final String getTag() {
        return "SocialPlayerRootController";
    }

    /**
     * Progress reaches the comments controller's registered listeners only for landscape media,
     * and only when the auto-enable check passes; otherwise it is dropped.
     */
    public final void notifyProgress(float f) {
        if (AspectRatioHelper.isLandscape(StoryMediaHelper.getMedia(((ComponentTheme) getParams()).story)) && ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(0, 17054, this.mInjector)).isAutoEnableEnabled()) {
            for (ProgressListener progressListener : (Set<ProgressListener>) this.commentsController.progressListenerRegistry.listeners) {
                progressListener.onProgress(f);
            }
        }
    }

    /**
     * i is a keyboard-related bottom padding, and any value above 0 counts as the keyboard
     * showing. On 0 or less a COMPOSER_DISMISSED action is logged before the composer is marked
     * inactive. The composer then gets i as its bottom padding and re-lays out when fullscreen and
     * not cast-connected.
     */
    public final void onKeyboardStateChanged(int i) {
        if (i > 0) {
            this.playerHost.setComposerActive(true);
        } else {
            SocialPlayerFunnelTracker funnelTracker = (SocialPlayerFunnelTracker) ServiceLocator2.getInstance(1, 34370, this.mInjector);
            // Example: i is 0 while the comments tab is current, so the reason is HIDE_KEYBOARD.
            // On any other tab it stays SWITCH_TAB.
            DismissReason dismissReason = DismissReason.SWITCH_TAB;
            if (funnelTracker.currentTab == PlayerTab.COMMENTS) {
                dismissReason = DismissReason.HIDE_KEYBOARD;
            }
            AnalyticsParams analyticsParams = AnalyticsParams.create();
            analyticsParams.put(FunnelExtraKey.REASON.toString(), dismissReason.toString());
            SocialPlayerFunnelTracker.logAction(funnelTracker, FunnelAction.COMPOSER_DISMISSED, analyticsParams);
            this.playerHost.setComposerActive(false);
        }
        SocialPlayerComposerController composer = this.composerController;
        composer.bottomPadding = i;
        // When cast-connected or not fullscreen the layout is left alone, but autoplay is still
        // re-evaluated below.
        if (!composer.castConnected && composer.host.isFullscreen()) {
            // A positive padding slides the composer fully or halfway open depending on the
            // experiment; zero or less just reapplies the padding.
            if (composer.bottomPadding > 0) {
                if (((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(0, 17054, composer.injector)).isExperimentEnabled()) {
                    SocialPlayerComposerController.slideToFull(composer, false);
                } else {
                    SocialPlayerComposerController.slideToHalf(composer, false);
                }
            } else {
                SocialPlayerComposerController.updateBottomPadding(composer);
            }
        }
        SocialPlayerComposerController.updateAutoplayEnabled(composer);
    }

    @Override
    public final void onToggle(boolean z) {
        this.sheetController.toggleEnabled = z;
    }

    /**
     * Takes the controller explicitly. A HIDDEN visibility state maps to COLLAPSED, and any other
     * state maps to EXPANDED.
     */
    public static void updateTrayState(SocialPlayerRootController socialPlayerRootController) {
        ((SocialPlayerFunnelTracker) ServiceLocator2.getInstance(1, 34370, socialPlayerRootController.mInjector)).trayState = ((ComponentTheme) socialPlayerRootController.getParams()).visibilityState == VisibilityState3.HIDDEN ? TrayState.COLLAPSED : TrayState.EXPANDED;
    }
}
