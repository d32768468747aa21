/*
 * Handles a feed video's moves into and out of fullscreen. On entry it starts the elapsed-time
 * session, may tell the playback listener, and posts a story event. On exit it restores the inline
 * start position and seen state, may run a tab promotion flow on the home feed tab, and then takes
 * one of two paths. If the host holds no rich player, it restores a player from the registry with
 * a seek and a play or pause decision. Otherwise it updates the host's player, relaunches it when
 * eligible, and may show a video-click promotion.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.feed.tab.FeedTab;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;

/**
 * Every field except listener and context is final and set once in the constructor. Listener and
 * context are assigned from outside and null-checked before each use, so both are optional.
 */
public final class FullscreenVideoListener implements FullScreenListener {
    public final FullscreenSessionState host;
    /**
     * Holds the result of AttachmentConverter.resolve on the holder passed in. The constructor
     * rejects null, and its feedUnit is later cast to GraphQLStory.
     */
    public final StoryHolder2 storyHolder;
    /**
     * Holds the holder exactly as passed in. It is used where the feed unit is treated as a
     * GraphQLStoryAttachment, and for the promotion eligibility check.
     */
    public final StoryHolder2 attachmentHolder;
    public final PlayerConfig3 videoItem;
    public final FrameRateRegistry transitionHelper;
    public final AutoplayStateManager autoplayStateManager;
    public final VideoFeedStoryInfo storyInfo;
    public final FullScreenElapsedMonitor elapsedMonitor;
    public final OriginTracker originTracker;
    public final EligibilityChecker eligibilityChecker;
    public final VideoAdConfig featureSettings;
    public final ErrorReporter2 logger;
    public final PromotionHelper promotionHelper;
    public final EventBus6 eventBus;
    public final AdHeaderProvider playerManager;
    public final PlaybackListener4 playbackListener;
    /**
     * Optional callback told about the exit only on the branch where the host already holds a
     * player.
     */
    public FullscreenListener listener;
    /**
     * Promotion steps run only when this is non-null, so leaving it null skips both promotion
     * paths on exit.
     */
    public Context context;

    /**
     * The single storyHolder argument fills two fields: attachmentHolder keeps it raw, and
     * storyHolder gets its resolved form.
     */
    public FullscreenVideoListener(FullscreenSessionState sessionState, AutoplayStateManager autoplayStateManager, FrameRateRegistry transitionHelper,
            FullScreenElapsedMonitor elapsedMonitor, EventBus6 eventBus, StoryHolder2 storyHolder, VideoFeedStoryInfo storyInfo, PlayerConfig3 videoItem,
            OriginTracker originTracker, EligibilityChecker eligibilityChecker, ErrorReporter2 logger, PromotionHelper promotionHelper,
            AdHeaderProvider playerManager, PlaybackListener4 playbackListener, VideoAdConfig featureSettings) {

        this.host = sessionState;
        this.autoplayStateManager = autoplayStateManager;
        this.transitionHelper = transitionHelper;
        this.elapsedMonitor = elapsedMonitor;
        this.eventBus = eventBus;
        this.attachmentHolder = storyHolder;
        this.storyHolder = AttachmentConverter.resolve(storyHolder);
        // Throws NullPointerException when resolve returns null, so no instance exists without a
        // resolved story holder.
        Preconditions.checkNotNull(this.storyHolder);
        this.storyInfo = storyInfo;
        this.videoItem = videoItem;
        this.originTracker = originTracker;
        this.eligibilityChecker = eligibilityChecker;
        this.logger = logger;
        this.promotionHelper = promotionHelper;
        this.playerManager = playerManager;
        this.playbackListener = playbackListener;
        this.featureSettings = featureSettings;
    }

    /**
     * Reads the holder twice and returns null when it holds nothing. The exit path calls this
     * again after the promotion flow, so it always sees the holder's current player.
     */
    private RichVideoPlayer getCurrentPlayer() {
        return this.host.playerHolder.get() == null ? null : this.host.playerHolder.get().getRichVideoPlayer();
    }

    @Override
    public void onFullscreenEnter(PlaybackReason playbackReason) {
        boolean allowPlayback = false;
        FullScreenElapsedMonitor state = this.elapsedMonitor;
        PlayerConfig3 cfg = this.videoItem;
        // A session or timestamp left from an earlier entry means entry was called twice without
        // an exit. The second call reports this and clears both fields instead of starting a new
        // timing, so that session goes untimed. For example, the first entry stores cfg and now,
        // and a second entry without an exit leaves both null.
        if (state.session != null || state.enteredAtMs != null) {
            state.logger.report("FeedFullScreenVideoElapsedMonitor", "onEnterFullScreen() is called twice before exit");
            state.session = null;
            state.enteredAtMs = null;
        } else {
            state.session = cfg;
            // The start time is boxed so that null can mean no session is running.
            state.enteredAtMs = Long.valueOf(state.clock.now());
        }
        // Playback is reported only when inline playback is enabled, fullscreen is not already
        // active, and the feature setting allows it. The exit path uses the same three-part test.
        if (this.videoItem.isInlineEnabled() && !this.videoItem.isFullscreenActive() && this.featureSettings.shouldNotifyPlayback()) {
            allowPlayback = true;
        }
        if (allowPlayback) {
            PlaybackListener4 playbackListener_ = this.playbackListener;
            if (playbackListener_ != null && (playbackListener_ instanceof PlaybackAware)) {
                ((PlaybackAware) playbackListener_).notifyFullscreenEnter();
            }
        }
        // Posts both the key of the holder's own story and the key of the unwrapped story, or null
        // when unwrapping yields none. The cast requires the resolved feedUnit to be a
        // GraphQLStory.
        if (this.storyHolder != null) {
            GraphQLStory story = FeedUnitUnwrapper.unwrap(this.storyHolder);
            this.eventBus.post(new StoryEvent2(((GraphQLStory) this.storyHolder.feedUnit).getStoryKey(), story != null ? story.getStoryKey() : null));
        }
    }

    @Override
    public void onFullscreenExit(PlaybackReason playbackReason, PlaybackEvent playbackEvent) {
        boolean allowPlayback = false;
        // Stores the inline position as the start position before anything else, so the later seek
        // and launch steps resume from where the fullscreen view left off.
        this.host.playerHolder.setStartPosition(playbackEvent.inlinePosition);
        // The autoplay state manager is optional, and the seen state is only recorded when one is
        // present.
        if (this.autoplayStateManager != null) {
            this.autoplayStateManager.setSeenState(playbackEvent.forceInline, playbackEvent.seen);
        }
        if (this.videoItem.isInlineEnabled() && !this.videoItem.isFullscreenActive() && this.featureSettings.shouldNotifyPlayback()) {
            allowPlayback = true;
        }
        if (allowPlayback) {
            PlaybackListener4 lister = this.playbackListener;
            if (lister != null && ((lister instanceof PlaybackAware))) {
                ((PlaybackAware) lister).notifyFullscreenExit();
            }
        }
        // Takes the player before the promotion flow runs. Whether it is null decides between the
        // restore branch and the relaunch branch further down.
        RichVideoPlayer player = getCurrentPlayer();
        GraphQLMedia media = this.videoItem.media;
        // Tab promotion offered when leaving fullscreen while the feed tab is selected
        if (this.context != null && media != null && media.isPromotionEligible()) {
            // The tab promotion is tried only when a tab controller is found for the context and
            // its current tab is HOME.
            TabController tabController = TabControllerLookup.find(this.context);
            if (tabController != null && tabController.getCurrentTab() == FeedTab.HOME) {
                // Requires the promotion helper to be active and an experiment flag to be on
                // before any promotion objects are built.
                if (PromotionHelper.isActive(this.promotionHelper)
                        && ((ExperimentConfig) ServiceLocator2.get(0, 41690, this.promotionHelper.injectionScope)).getBoolean(287530884274976L)) {
                    // The controller is built with the video-exit trigger, and every later lookup
                    // runs through its injection scope.
                    TabPromotionController promotionController = new TabPromotionController(
                            (APAProviderShape0S0000000) ServiceLocator2.get(4, 42455, this.promotionHelper.injectionScope),
                            new TabPromotionValidator(), TabPromotionSupport.VIDEO_EXIT_TRIGGER);
                    // Stays false unless each gate passes. Promotions must not be blocked, the
                    // current activity must be a TabBarActivity, an interstitial controller must
                    // exist, the intent must be non-null, it must carry a qp_definition extra, and
                    // the definition must pass the template and validator checks.
                    boolean canShow = false;
                    if (!PromotionBlocker.isBlocked((Context) ServiceLocator2.get(4, 8222, promotionController.injectionScope))) {
                        Activity activity = ((ActivityTracker) ServiceLocator2.get(3, 8201, promotionController.injectionScope)).getCurrentActivity();
                        if (activity instanceof TabBarActivity) {
                            // The activity and controller are stored on the promotion controller
                            // because the display step further down reads them back from there.
                            promotionController.activity = activity;
                            PromotionController controller = (PromotionController) ((InterstitialManager) ServiceLocator2.get(0, 16952,
                                    promotionController.injectionScope)).getController(promotionController.trigger, PromotionController.class);
                            if (controller != null) {
                                // Starts the promotion funnel and logs the start step before the
                                // intent is created. Failures after this point are therefore
                                // logged inside an open funnel.
                                promotionController.controller = controller;
                                ((FunnelLogger) ServiceLocator2.get(0, 8752,
                                        ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).injectionScope))
                                        .start(FunnelDefinitions.TAB_PROMOTION_FUNNEL);
                                ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("TAB_PROMO_STARTED");
                                Intent intent = promotionController.controller.createIntent(activity);
                                if (intent == null) {
                                    ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("PROMOTION_INTENT_NULL");
                                } else {
                                    // A missing qp_definition extra leaves canShow false without
                                    // any log step.
                                    QuickPromotionDefinition definition = (QuickPromotionDefinition) intent.getParcelableExtra("qp_definition");
                                    if (definition != null) {
                                        promotionController.definition = definition;
                                        QuickPromotionDefinition.TemplateType templateType = definition.getTemplateType();
                                        // Only these four template types can be shown; any other
                                        // type stops the flow here.
                                        boolean supportedTemplate = templateType == QuickPromotionDefinition.TemplateType.SIMPLE_TAB_PROMOTION
                                                || templateType == QuickPromotionDefinition.TemplateType.STATIC_TAB_PROMOTION
                                                || templateType == QuickPromotionDefinition.TemplateType.TAB_PROMOTION_SINGLE_ENTITY
                                                || templateType == QuickPromotionDefinition.TemplateType.CUSTOM_RENDERED;
                                        if (supportedTemplate && promotionController.validator.isValid(definition)) {
                                            canShow = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (canShow) {
                        APAProviderShape0S0000000 actionProvider = (APAProviderShape0S0000000) ServiceLocator2.get(6, 42188, promotionController.injectionScope);
                        QuickPromotionDefinition definition = promotionController.definition;
                        QuickPromotionDefinition.Creative creative = definition.getCreative();
                        InterstitialTrigger trigger = promotionController.trigger;
                        // Bundles the definition, its creative and the trigger into the actions
                        // object, which is handed to whichever promotion gets built.
                        PromotionActions actions = new PromotionActions(actionProvider, definition, "6737", creative, trigger);
                        QuickPromotionDefinition tabDefinition = promotionController.definition;
                        ErrorReporter2 reporter = (ErrorReporter2) ServiceLocator2.get(2, 41602, promotionController.injectionScope);
                        // The labeled block parses tab_id. On success it breaks out with tabId
                        // set. A missing or non-numeric value falls through to the report and
                        // leaves tabId null. For example, "12" gives 12L, while "abc" throws
                        // NumberFormatException, which is caught and reported.
                        String tabIdParam = (String) tabDefinition.templateParameters.get("tab_id");
                        Long tabId;
                        parseTabId: {
                            if (tabIdParam != null) {
                                try {
                                    tabId = Long.parseLong(tabIdParam);
                                    break parseTabId;
                                } catch (NumberFormatException e) {
                                    // reported below
                                }
                            }
                            reporter.report("tab_promotion_tab_id_parse",
                                    StringFormatUtil.formatStrLocaleSafe("Could not parse tab id %s into long, you probably did not select a tab id template parameter",
                                    tabIdParam));
                            tabId = null;
                        }
                        TabPromotion promotion = null;
                        // A null tab id is logged as a step and reported a second time. No
                        // promotion is built in that case.
                        if (tabId == null) {
                            ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("INVALID_TAB_ID_TEMPLATE_PARAMETER");
                            ((ErrorReporter2) ServiceLocator2.get(2, 41602, promotionController.injectionScope))
                                    .report("tab_promotion_tab_id_parse", "'Tab id' QP template parameter must be provided");
                        } else {
                            // The tab tag must be known in the registry for this id, or the
                            // TABTAG_NULL branch below reports it.
                            TabTag tag = ((TabRegistry) ServiceLocator2.get(1, 16564, promotionController.injectionScope)).getTabTag(tabId);
                            if (tag != null) {
                                TabView tabView = ((TabBarActivity) promotionController.activity).getTabViewById(tabId.longValue());
                                // getLocationOnScreen fills this two-element array with the tab
                                // view's on-screen x and y. Only the simple promotion uses it.
                                int[] location = new int[2];
                                // A tab view that is missing for the id is only logged, and
                                // promotion stays null.
                                if (tabView == null) {
                                    ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("LOOKUP_TABVIEW_BY_TAG_FAILED");
                                } else {
                                    tabView.getLocationOnScreen(location);
                                    promotionController.definition.templateParameters.get("dismiss_condition");
                                    QuickPromotionDefinition dismissDefinition = promotionController.definition;
                                    ErrorReporter2 dismissReporter = (ErrorReporter2) ServiceLocator2.get(2, 41602, promotionController.injectionScope);
                                    // Checks that dismiss_duration parses as an int. A missing or
                                    // non-integer value is reported, and building continues either
                                    // way.
                                    String dismissDuration = (String) dismissDefinition.templateParameters.get("dismiss_duration");
                                    parseDismissDuration: {
                                        if (dismissDuration != null) {
                                            try {
                                                Integer.parseInt(dismissDuration);
                                                break parseDismissDuration;
                                            } catch (NumberFormatException e) {
                                                // reported below
                                            }
                                        }
                                        dismissReporter.report("tab_promotion_dismiss_timeout_parse",
                                                StringFormatUtil.formatStrLocaleSafe("Could not parse dismiss timeout %s into int, you probably did not select a dismiss timeout template parameter",
                                                dismissDuration));
                                    }
                                    QuickPromotionDefinition templateDefinition = promotionController.definition;
                                    QuickPromotionDefinition.TemplateType type = templateDefinition.getTemplateType();
                                    String appIcon = (String) templateDefinition.templateParameters.get("app_icon");
                                    promotionController.definition.templateParameters.get("tab_preview_type");
                                    // Dispatches on template type. SIMPLE_TAB_PROMOTION builds a
                                    // SimpleTabPromotion. CUSTOM_RENDERED,
                                    // TAB_PROMOTION_SINGLE_ENTITY and STATIC_TAB_PROMOTION build a
                                    // CustomTabPromotion only when the definition is renderable.
                                    // Any other type is logged and reported.
                                    if (type != QuickPromotionDefinition.TemplateType.SIMPLE_TAB_PROMOTION) {
                                        if (type != QuickPromotionDefinition.TemplateType.CUSTOM_RENDERED
                                                && type != QuickPromotionDefinition.TemplateType.TAB_PROMOTION_SINGLE_ENTITY
                                                && type != QuickPromotionDefinition.TemplateType.STATIC_TAB_PROMOTION) {
                                            ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("UNKNOWN_TAB_PROMO_TEMPLATE");
                                            ((ErrorReporter2) ServiceLocator2.get(2, 41602, promotionController.injectionScope))
                                                    .report("tab_promotion_no_template",
                                                    "No valid template found for promotion: " + promotionController.definition.promotionId);
                                        } else if (promotionController.definition.isRenderable()) {
                                            ImmutableMap<String, String> customRenderParams;
                                            // Custom-rendered templates take their color
                                            // parameters from customRenderParams, and the other
                                            // custom types take them from templateParameters.
                                            if (type == QuickPromotionDefinition.TemplateType.CUSTOM_RENDERED) {
                                                customRenderParams = promotionController.definition.customRenderParams;
                                            } else {
                                                customRenderParams = promotionController.definition.templateParameters;
                                            }
                                            TabPromotionSupport.parseColor(customRenderParams, "shadow_color", 419430400);
                                            TabPromotionSupport.parseColor(customRenderParams, "border_color", 201326592);
                                            // The foreground color default comes from the theme's
                                            // secondary icon color for types other than
                                            // CUSTOM_RENDERED and STATIC_TAB_PROMOTION. In this
                                            // branch that leaves only TAB_PROMOTION_SINGLE_ENTITY;
                                            // the other two types get -1.
                                            TabPromotionSupport.parseColor(customRenderParams, "foreground_color",
                                                    type != QuickPromotionDefinition.TemplateType.CUSTOM_RENDERED
                                                    && type != QuickPromotionDefinition.TemplateType.STATIC_TAB_PROMOTION
                                                    ? ThemeColors.resolve(promotionController.activity, ColorRole.SECONDARY_ICON) : -1);
                                            ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("FANCY_TAB_PROMOTION_START");
                                            // The tab view is passed through a WeakReference, so
                                            // the promotion does not keep the view reachable on
                                            // its own.
                                            promotion = new CustomTabPromotion(tag, new WeakReference<>(tabView), promotionController.definition.getRenderContent(),
                                                    actions, promotionController.trigger);
                                        }
                                    } else {
                                        String title = promotionController.definition.title;
                                        ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("SIMPLE_TAB_PROMOTION_START");
                                        // The simple promotion is built only on SDK 23 or higher.
                                        // Older versions log a fallout step and leave promotion
                                        // null.
                                        if (promotionController.sdkVersion >= 23) {
                                            promotion = new SimpleTabPromotion(tag, location, title, appIcon, actions, promotionController.trigger, tabView);
                                        } else {
                                            ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope))
                                                    .logStep("SIMPLE_TAB_PROMO_SDK_VERSION_FALLOUT");
                                        }
                                    }
                                }
                            } else {
                                ((TabPromotionLogger) ServiceLocator2.get(5, 34142, promotionController.injectionScope)).logStep("TABTAG_NULL");
                                ((ErrorReporter2) ServiceLocator2.get(2, 41602, promotionController.injectionScope))
                                        .report("tab_promotion_tab_tab_tag_null", "Tab tag is null from id: " + tabId);
                            }
                        }
                        // Every failure path above leaves promotion null, so the controller
                        // displays only a fully built promotion.
                        if (promotion != null) {
                            ((PromotionDisplayer) promotionController.controller).display(promotionController.activity, promotionController.trigger, promotion);
                        }
                    }
                }
            }
        }

        // With no rich player in the host, the code restores a player from the registry instead,
        // after closing the elapsed-time session.
        if (player == null) {
            this.elapsedMonitor.onExitFullScreen2();
            // Snapshots the paused and keep-alive flags, the story holder and the stored reason
            // and event type. The play-or-pause decision at the end uses these values.
            boolean paused = this.videoItem.isPaused();
            boolean keepAlive = this.videoItem.keepAlive;
            String videoKey = this.videoItem.getVideoKey();
            PlayerOrigin playerOrigin = this.videoItem.getPlayerOrigin();
            StoryHolder2 storyHolder_ = this.storyHolder;
            PlaybackReason reason = this.storyInfo.playbackReason;
            ChannelEligibility channelEligibility = this.storyInfo.playerEventType;
            // Looks up the player entry by video key and origin. The entry's own player is
            // preferred, with its supplier as the fallback.
            AdOverlayRef overlayProvider = ((VideoPlayerRegistry) ServiceLocator2.get(0, 16897, this.playerManager.injectionScope))
                    .get(videoKey, playerOrigin);
            VideoPlayer player2 = overlayProvider.getVideoPlayer();

            if (player2 == null) {
                player2 = (VideoPlayer) overlayProvider.videoPlayerSupplier.get();
            }
            // Origin, display mode and event type are filled in only when a player exists and
            // player restore is enabled. A null or UNKNOWN origin is replaced by the item's
            // origin.
            if (player2 != null && ((PlayerExperiments) ServiceLocator2.get(1, 16532, this.playerManager.injectionScope)).isPlayerRestoreEnabled()) {
                if (player2.getPlayerOrigin() == null || PlayerOrigin.UNKNOWN.equals(player2.getPlayerOrigin())) {
                    player2.setPlayerOrigin(playerOrigin);
                }

                player2.setDisplayInfo(overlayProvider.getDisplayMode());
                ChannelEligibility storedEligibility = (ChannelEligibility) overlayProvider.eventTypeSupplier.get();
                // A missing stored event type becomes NO_INFO, so the player never gets a null
                // event type here.
                player2.setEventType(storedEligibility == null ? ChannelEligibility.NO_INFO : storedEligibility);
            }

            // The chosen player is written back to the registry entry even when it is null.
            overlayProvider.setVideoPlayer(player2);
            if (player2 != null) {
                RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) overlayProvider.paramsSupplier.get();
                boolean result;
                // The autoplay flag counts as false when the params or their inner player params
                // are missing.
                if (richVideoPlayerParams != null && richVideoPlayerParams.videoPlayerParams != null) {
                    result = richVideoPlayerParams.videoPlayerParams.autoplay;
                } else {
                    result = false;
                }
                PlaybackReason reason2;
                int seekPosition;
                // An absolute seek needs autoplay, media present, and media support for absolute
                // seeking. For example, with all three true and the seek-from-zero flag on, the
                // player seeks to absolutePosition with BY_ABSOLUTE_SEEK_BY_TRANSITION. If any of
                // the three is false, it seeks to inlinePosition with
                // BY_INLINE_FULLSCREEN_TRANSITION.
                if (result && media != null && media.isAbsoluteSeekSupported()) {
                    // When the transition config asks for it, the seek start is set and playback
                    // is reset before the seek below.
                    if (((TransitionConfig) ServiceLocator2.get(2, 16534, this.playerManager.injectionScope)).seekNowWithoutCall) {
                        player2.setSeekFromMs(playbackEvent.startSeekMs);
                        player2.resetPlayback();
                    }

                    reason2 = PlaybackReason.BY_ABSOLUTE_SEEK_BY_TRANSITION;
                    PlayerExperiments experiments = (PlayerExperiments) ServiceLocator2.get(1, 16532, this.playerManager.injectionScope);
                    // The flag is read from the experiment config once and then cached on the
                    // shared experiments object, so later calls reuse the first value.
                    if (experiments.seekFromZeroEnabled == null) {
                        experiments.seekFromZeroEnabled = ((ExperimentConfig) ServiceLocator2.get(0, 41690, experiments.injectionScope))
                                .getBoolean(286500092778148L);
                    }
                    if (experiments.seekFromZeroEnabled) {
                        seekPosition = playbackEvent.absolutePosition;
                    } else {
                        seekPosition = playbackEvent.seekByPosition;
                    }
                } else {
                    reason2 = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
                    seekPosition = playbackEvent.inlinePosition;
                }

                // The legacy setting picks the static seekWithReason helper over the player's own
                // seekTo; both get the same position and reason.
                if (((PlayerExperiments) ServiceLocator2.get(1, 16532, this.playerManager.injectionScope)).isLegacySeekEnabled()) {
                    VideoPlayer.seekWithReason(player2, seekPosition, reason2);
                } else {
                    player2.seekTo(seekPosition, reason2);
                }

                // Reads the params supplier again after the seek. If autoplay is set, the position
                // is then pinned to the inline position.
                RichVideoPlayerParams restoredParams = (RichVideoPlayerParams) overlayProvider.paramsSupplier.get();
                boolean keepPosition;
                if (restoredParams != null && restoredParams.videoPlayerParams != null) {
                    keepPosition = restoredParams.videoPlayerParams.autoplay;
                } else {
                    keepPosition = false;
                }
                if (keepPosition) {
                    player2.setPositionMs(playbackEvent.inlinePosition);
                }

                ScopedProvider2 scope = this.playerManager.injectionScope;
                TransitionConfig transitionConfig = (TransitionConfig) ServiceLocator2.get(2, 16534, scope);
                // When restore-after-transition is off and the restore-paused rule does not apply,
                // a playing video is paused and the method returns, while a paused one is left
                // alone. Otherwise, if the event is eligible, the stored reason and event type are
                // put back on the player. It then plays only when the video was paused and
                // keep-alive is set, and pauses in every other case. For example, with restore
                // off, restore-paused on, paused true, keep-alive true and the event eligible, the
                // player resumes.
                if (!transitionConfig.restoreAfterTransition && (!paused || !transitionConfig.restorePausedAfterTransition)) {
                    if (!paused) {
                        player2.pauseOnTransition(reason2);
                        return;
                    }
                } else if (((EligibilityChecker) ServiceLocator2.get(3, 33999, scope)).isEligible(playbackEvent, storyHolder_, player2.getPlayerState())) {
                    player2.setPlaybackReason(reason);
                    player2.setEventType(channelEligibility);
                    if (!paused || !keepAlive) {
                        player2.pauseOnTransition(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
                        return;
                    }
                    player2.playOnTransition(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
                }
            }
        } else {
            // The host holds a player. If the item's params name a different video than the
            // player's, the player's params are rebuilt around them and recorded as the holder's
            // current params.
            VideoPlayerParams transitionParams;
            transitionParams = this.videoItem.playerParams;
            if (transitionParams != null
                    && !transitionParams.videoId.equals((player).getVideoId())) {
                PlayerParamsBuilder builder = PlayerParamsBuilder.from(player.getRichVideoPlayerParams());
                builder.videoPlayerParams = transitionParams;
                player.setParams(builder.build());
                ((PlaybackInfo2) this.host.playerHolder).currentParams = transitionParams;
            }
            PlayOptions playOptions;
            // Eligibility is checked against the player the holder holds at this moment, which is
            // fetched again rather than reusing the local one.
            if (this.eligibilityChecker.isEligible(playbackEvent, this.storyHolder, getCurrentPlayer())) {
                player.setOriginalPlayReason(this.storyInfo.playbackReason);
                player.setChannelEligibility(this.storyInfo.playerEventType);
                PlaybackReason playbackReason2;
                int seekTimeMs;
                int autoPlayOffset = playbackEvent.delayMs;
                if (autoPlayOffset < -1) {
                    throw null;
                }
                // An absolute seek is used only while the current player is playing and the media
                // supports it, with seekByPosition as the target. Otherwise the launch uses
                // inlinePosition and the inline-transition reason.
                if (getCurrentPlayer().isPlaying() && media != null && media.isAbsoluteSeekSupported()) {
                    playbackReason2 = PlaybackReason.BY_ABSOLUTE_SEEK_BY_TRANSITION;
                    seekTimeMs = playbackEvent.seekByPosition;
                } else {
                    playbackReason2 = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
                    seekTimeMs = playbackEvent.inlinePosition;
                }
                // The delay from the event goes into PlayOptions with the chosen seek time, and
                // the player is launched through the host and transition helper.
                playOptions = new PlayOptions(seekTimeMs, autoPlayOffset);
                PlayerLauncher.launch(player, this.host, this.storyInfo, this.transitionHelper, playbackReason2, playOptions);
            } else if (playbackEvent.forceInline && this.attachmentHolder != null) {
                AttachmentHelper.apply((GraphQLStoryAttachment) this.attachmentHolder.feedUnit);
            }

            // A forced-inline exit resets the reason to UNSET on both the story info and the
            // holder. A later launch therefore does not inherit the fullscreen reason.
            if (playbackEvent.forceInline) {
                this.storyInfo.playbackReason = PlaybackReason.UNSET;
                this.host.playerHolder.setPlaybackReason(this.storyInfo.playbackReason);
            }

            ((PlaybackInfo2) this.host.playerHolder).pendingTransition = playbackEvent.transitionFlag;
            if (this.listener != null) {
                this.listener.onFullscreenExit(playbackEvent);
            }

            // Both exit branches close the elapsed-time session. This branch also records the
            // player's origin first.
            this.originTracker.track(player.getPlayerOrigin());
            this.elapsedMonitor.onExitFullScreen2();
            // The video-click promotion needs the raw holder and a context, and it uses the
            // player's origin at exit.
            if (this.attachmentHolder != null && this.context != null) {
                PlayerOrigin playerOrigin = player.getPlayerOrigin();
                boolean active = PromotionHelper.isActive(this.promotionHelper);
                boolean showPromotion = true;
                // Both arms apply the same test: an eligible attachment and a NEWSFEED or
                // NOTIFICATIONS origin. They differ only in which experiment key is read, chosen
                // by whether the helper is active. A failed test or a false flag leaves
                // showPromotion false.
                checkPromotion: {
                    ExperimentReader reader;
                    long configKey;
                    if (!active) {
                        if (!PromotionHelper.isEligibleAttachment(this.attachmentHolder) || playerOrigin == null
                                || !playerOrigin.matches(PlayerSurface.NEWSFEED) && !playerOrigin.matches(PlayerSurface.NOTIFICATIONS)) {
                            showPromotion = false;
                            break checkPromotion;
                        }
                        reader = (ExperimentConfig) ServiceLocator2.get(0, 41690, this.promotionHelper.injectionScope);
                        configKey = 287530883291921L;
                    } else {
                        if (!PromotionHelper.isEligibleAttachment(this.attachmentHolder) || playerOrigin == null
                                || !playerOrigin.matches(PlayerSurface.NEWSFEED) && !playerOrigin.matches(PlayerSurface.NOTIFICATIONS)) {
                            showPromotion = false;
                            break checkPromotion;
                        }
                        reader = (ExperimentConfig) ServiceLocator2.get(0, 41690, this.promotionHelper.injectionScope);
                        configKey = 287530880932590L;
                    }
                    if (!reader.getBoolean(configKey)) {
                        showPromotion = false;
                    }
                }
                if (showPromotion) {
                    // Shows the promotion with the fixed entry point and the player's video id,
                    // then returns, since nothing else follows.
                    this.promotionHelper.showPromotion(this.context, "NEWS_FEED_ON_VIDEO_CLICK", player.getVideoId());
                    return;
                }
            }

        }
    }

}
