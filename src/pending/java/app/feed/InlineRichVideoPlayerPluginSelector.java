/*
 * Chooses which plugins an inline feed video player gets at each stage: initial setup, before
 * play, after player init, after play, and per video type. Each stage method builds a Guava
 * ImmutableList from gate, experiment and config checks. Every dependency, including the Context,
 * is fetched through ServiceLocator2 with the $ul_mInjectionContext provider, and the video type
 * comes from getVideoType. Many plugins are created lazily once and then kept, either in fields or
 * in the inherited pluginMap keyed by class name, so later calls hand out the same instances;
 * containsPlugin checks skip plugins that are already present. getInitialPlugins stores its params
 * in richVideoPlayerParams, and getPluginsBeforePlay and createRegularPlugins read whatever that
 * last call stored, which is null if it has not run.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.video.inline.cyoa.VideoAdsCyoaPlugin;
import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;
import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;
import com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.Video360NuxAnimationPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.plugins.VideoVRCastPlugin;
import com.facebook.video.plugins.tv.TVConnectPlugin;
import com.facebook.video.polls.plugins.PillPlugin;
import com.facebook.video.polls.plugins.VideoPollContextPlugin;
import com.facebook.video.viewabilitylogging.ViewabilityLoggingVideoPlayerPlugin;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Implementing CallerContextable lets this class be the owner of the CallerContext constants
 * below, which tag cover-image and ad-break requests with a fixed label.
 */
public final class InlineRichVideoPlayerPluginSelector extends PluginSelector implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.video.richvideoplayer.InlineRichVideoPlayerPluginSelector";
    /**
     * The cover-image pair is chosen in getInitialPlugins: gifCoverImageCallerContext when the
     * video type ordinal is 5, coverImageCallerContext otherwise. liveAdBreakCallerContext goes to
     * the live ad-break factory call, and nonLiveAdBreakCallerContext goes to the non-live
     * ad-break plugins.
     */
    public static final CallerContext coverImageCallerContext = CallerContext.of(InlineRichVideoPlayerPluginSelector.class, "cover_image");
    public static final CallerContext gifCoverImageCallerContext = CallerContext.of(InlineRichVideoPlayerPluginSelector.class, "gif_cover_image");
    public static final CallerContext liveAdBreakCallerContext = CallerContext.of(InlineRichVideoPlayerPluginSelector.class, "live_ad_break");
    public static final CallerContext nonLiveAdBreakCallerContext = CallerContext.of(InlineRichVideoPlayerPluginSelector.class, "non_live_ad_break");
    /**
     * Each BasePlugin field is a lazily built instance owned by this selector and reused by every
     * later call, so one object can appear in lists returned by different methods. A field is set
     * only when it is null, so its first configuration sticks. For example, coverImagePlugin keeps
     * the CallerContext chosen from the video type of the first getInitialPlugins call.
     */
    public BasePlugin coverImagePlugin;
    /**
     * Written only by getInitialPlugins. getPluginsBeforePlay reads it for the sound toggle
     * decision and createRegularPlugins reads it for the exclusion check, so both see the params
     * of the most recent getInitialPlugins call, or null before one.
     */
    public RichVideoPlayerParams richVideoPlayerParams;
    public BasePlugin catcherOverlayPlugin;
    public BasePlugin adPlugin;
    public BasePlugin immersivePlugin;
    public BasePlugin mediaOverlayPlugin;
    public BasePlugin audioDescriptionPlugin;
    public BasePlugin sharedPlugin;
    public BasePlugin playableAdOverlayPlugin;
    public BasePlugin commentPlugin;
    public BasePlugin sponsorPlugin;
    public BasePlugin soundTogglePlugin;
    public BasePlugin tvConnectPlugin;
    public BasePlugin tvDiscoveryPlugin;
    public BasePlugin inlineSurfacePlugin;
    public BasePlugin pollContextPlugin;
    public BasePlugin ctaPlugin;
    /**
     * createPluginForType returns plugin360 for type ordinals 2, 6 and 7 and regularPlugin for
     * every other ordinal; each is created on first request.
     */
    public VideoPlugin plugin360;
    public VideoPlugin regularPlugin;
    public PillPlugin pillPlugin;
    /**
     * Both lists are built the first time they are needed and then reused as they are. A gate or
     * config that changes after the first build does not change their contents, and an empty
     * ad-break list stays empty.
     */
    public ImmutableList adBreakPluginList;
    public ImmutableList liveScribePluginList;
    /**
     * Provider passed to ServiceLocator2.getInstance together with an index and an id. The pair 0
     * and 8222 yields the Context that every plugin here is constructed with.
     */
    public ScopedProvider2 $ul_mInjectionContext;

    /**
     * The default plugin class list starts with StoryAttachmentPlugin only, and
     * getPluginClassesForType copies it at the front of every result.
     */
    public InlineRichVideoPlayerPluginSelector(InjectorContext injector, Context context) {
        super(context);
        this.$ul_mInjectionContext = new ScopedProvider2(32, injector);
        this.mDefaultPluginClasses = ImmutableList.of(StoryAttachmentPlugin.class);
        this.mCachePlugins = true;
    }

    /**
     * Creates the BadgeTypeA instance once and returns it on every later call. createSharedPlugins
     * can replace the field with a fresh instance, and calls made after that return the new one.
     */
    private BasePlugin getOrCreateSharedPlugin() {
        if (this.sharedPlugin == null) {
            this.sharedPlugin = new BadgeTypeA((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
        }
        return this.sharedPlugin;
    }

    /**
     * Maps video type ordinals 2, 6 and 7 to the single Video360Plugin and all other ordinals to
     * the single VideoPlugin. These are the same ordinals that getPluginClassesForType treats as
     * 360. createRegular360Plugins casts the result to Video360Plugin, so REGULAR_360_VIDEO must
     * have one of these three ordinals.
     */
    private final BasePlugin createPluginForType(VideoType videoType) {
        switch (videoType.ordinal()) {
            case 2:
            case 6:
            case 7:
                if (this.plugin360 == null) {
                    this.plugin360 = new Video360Plugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
                }
                return this.plugin360;
            default:
                if (this.regularPlugin == null) {
                    this.regularPlugin = new VideoPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
                }
                return this.regularPlugin;
        }
    }

    /**
     * Cache of plugins keyed by class name in the inherited pluginMap. A hit returns the stored
     * instance. A miss builds one only for the classes named in the chain below, stores it, and
     * returns it. Any other class fails the null check, so a new class needs its own branch here.
     */
    private BasePlugin getOrCreatePluginFromMap(Class cls) {
        String name = cls.getName();
        // The map is reached through a cast to PluginMapHolder, which requires this selector to be
        // one through its superclass; otherwise the cast throws ClassCastException.
        if (!((PluginMapHolder) this).pluginMap.containsKey(name)) {
            Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
            BasePlugin plugin;
            if (cls == BadgeTypeC.class) {
                plugin = new BadgeTypeC(context);
            } else if (cls == LiveStreamPlugin.class) {
                plugin = new LiveStreamPlugin(context);
            } else if (cls == EndScreenController.class) {
                plugin = new EndScreenController(context);
            } else if (cls == StoryAttachmentPlugin.class) {
                plugin = new StoryAttachmentPlugin(context);
            } else if (cls == SuggestedVideoPlugin.class) {
                plugin = new SuggestedVideoPlugin(context);
            } else if (cls == VideoGestureFeedbackPlugin.class) {
                plugin = new VideoGestureFeedbackPlugin(context);
            } else if (cls == ViewabilityLoggingVideoPlayerPlugin.class) {
                plugin = new ViewabilityLoggingVideoPlayerPlugin(context);
            } else if (cls == LoadingSpinnerPlugin.class) {
                plugin = new LoadingSpinnerPlugin(context);
            } else if (cls == VideoControlsPlugin.class) {
                plugin = new VideoControlsPlugin(context);
            } else if (cls == SphericalViewportPlugin.class) {
                plugin = new SphericalViewportPlugin(context);
            } else if (cls == VideoAdsCyoaPlugin.class) {
                plugin = new VideoAdsCyoaPlugin(context);
            } else if (cls == VideoAdsPollPlugin.class) {
                plugin = new VideoAdsPollPlugin(context);
            } else if (cls == MatureContentPill.class) {
                plugin = new MatureContentPill(context);
            } else if (cls == ExtraControlsPlugin.class) {
                plugin = new ExtraControlsPlugin(context);
            } else {
                plugin = null;
            }
            // For a class with no branch, plugin is null and checkNotNull throws
            // NullPointerException with a message that includes the class name. The put after it
            // then never runs, so nothing null is cached.
            Preconditions.checkNotNull(plugin, new StringBuilder("createRichPluginInstance failed in InlineRichVideoPlayerPluginSelector. Add ").append(name).append(" to list").toString());
            ((PluginMapHolder) this).pluginMap.put(name, plugin);
            return plugin;
        }
        return (BasePlugin) ((PluginMapHolder) this).pluginMap.get(name);
    }

    /**
     * Adds the poll context plugin and the pill plugin only for video stories that are not
     * excluded feed units, and only when the story attachment is fullscreen eligible or a
     * gatekeeper is on. Both getInitialPlugins and getOptionalPluginsAfterInitPlayer call it, so
     * both lists can carry the same two cached instances.
     */
    private void addPollPlugins(ImmutableList.Builder builder, RichVideoPlayerParams richVideoPlayerParams) {
        if (!isExcludedFeedUnit(richVideoPlayerParams) && MediaUtils.isVideoStory(richVideoPlayerParams)) {
            FullscreenEligibility fullscreenEligibility = (FullscreenEligibility) ServiceLocator2.getInstance(28, 17044, this.$ul_mInjectionContext);
            // The gatekeeper store here is fetched through the fullscreenEligibility object's own
            // injection context, not through this selector's provider.
            if (FullscreenEligibility.isFullscreenEligible(fullscreenEligibility, MediaUtils.getStoryAttachment(richVideoPlayerParams)) || ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, fullscreenEligibility.$ul_mInjectionContext)).isEnabled(283901633760293L)) {
                if (this.pollContextPlugin == null) {
                    this.pollContextPlugin = new VideoPollContextPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
                }
                builder.add(this.pollContextPlugin);
                if (this.pillPlugin == null) {
                    PillPlugin videoPollPillPlugin = new PillPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
                    this.pillPlugin = videoPollPillPlugin;
                    // The surface label is set once, when the pill is first built; later calls
                    // reuse the instance without setting it again.
                    videoPollPillPlugin.surface = "news_feed";
                }
                builder.add(this.pillPlugin);
            }
        }
    }

    /**
     * Adds the interactivity plugin when inline interactivity is enabled for these params and the
     * unit is not excluded. The flag z decides whether surface support matters. getInitialPlugins
     * passes true, which adds the plugin only if "inline" is not a supported surface.
     * getOptionalPluginsAfterInitPlayer passes false, which skips that check. So with a supported
     * surface the plugin joins the after-init list, and with an unsupported one it can join both
     * lists.
     */
    private void addInlineSurfacePlugin(ImmutableList.Builder builder, RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        if (((InteractivityGatekeeper) ServiceLocator2.getInstance(30, 34455, this.$ul_mInjectionContext)).isInteractivityEnabled(richVideoPlayerParams, "inline") && !isExcludedFeedUnit(richVideoPlayerParams) && (!z || !((InteractivityGatekeeper) ServiceLocator2.getInstance(30, 34455, this.$ul_mInjectionContext)).isSupportedSurface("inline"))) {
            if (this.inlineSurfacePlugin == null) {
                this.inlineSurfacePlugin = new InteractivityPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
            }
            BasePlugin interactivityPlugin = this.inlineSurfacePlugin;
            ((InteractivityPlugin) interactivityPlugin).setSurface("inline");
            builder.add(interactivityPlugin);
        }
    }

    /**
     * Enabled only when the type is in mEnabledTypes. A LIVE origin additionally needs
     * liveOriginEnabled from the experiment source. The eligibility checker must also report both
     * general eligibility and eligibility for these params and origin. getPlayerTypePlugin passes
     * null params into that last check.
     */
    private final boolean isPluginEnabled(VideoType videoType, RichVideoPlayerParams richVideoPlayerParams, PlayerOrigin playerOrigin) {
        if (videoType == VideoType.LIVE_VIDEO) {
            PlayerOrigin.LIVE.equals(playerOrigin);
        }
        // The && chain short-circuits, so types outside mEnabledTypes never fetch the experiment
        // source or the eligibility checker.
        return PluginSelector.mEnabledTypes.contains(videoType)
                && (!PlayerOrigin.LIVE.equals(playerOrigin) || ((ExperimentSource2) ServiceLocator2.getInstance(2, 25087, ((EligibilityChecker2) ServiceLocator2.getInstance(21, 25714, this.$ul_mInjectionContext)).$ul_mInjectionContext)).liveOriginEnabled)
                && ((EligibilityChecker2) ServiceLocator2.getInstance(21, 25714, this.$ul_mInjectionContext)).isEligible()
                && ((EligibilityChecker2) ServiceLocator2.getInstance(21, 25714, this.$ul_mInjectionContext)).isEligibleForPlayer(richVideoPlayerParams, playerOrigin);
    }

    /**
     * Null params count as not excluded. Otherwise the VideoPluginGate decides, using the current
     * playerOrigin and the inline player type.
     */
    private boolean isExcludedFeedUnit(RichVideoPlayerParams richVideoPlayerParams) {
        if (richVideoPlayerParams == null) {
            return false;
        }
        return ((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isExcluded(richVideoPlayerParams, this.playerOrigin, PlayerType.INLINE_PLAYER);
    }

    @Override
    public final ImmutableList getPluginsAfterPlay(RichVideoPlayerParams richVideoPlayerParams) {
        // Null params give null rather than an empty list, and getPluginsBeforeAndAfterPlay passes
        // that null on to appendPlugins.
        if (richVideoPlayerParams == null) {
            return null;
        }
        // The section is closed in the finally block, so the begin and end calls stay paired even
        // when a plugin constructor or lookup throws.
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector.getPluginsAfterPlay");
        try {
            VideoType videoType = getVideoType(richVideoPlayerParams);
            ImmutableList.Builder builder = ImmutableList.builder();
            // BadgeTypeC goes only to regular and previously live videos, and only when the player
            // does not already hold one.
            if ((videoType == VideoType.REGULAR_VIDEO || videoType == VideoType.PREVIOUSLY_LIVE_VIDEO) && !containsPlugin(BadgeTypeC.class)) {
                builder.add(getOrCreatePluginFromMap(BadgeTypeC.class));
            }
            // When the gatekeeper is on, LiveStreamPlugin also needs a video attachment. When it
            // is off, every regular or live video gets the plugin, even one without an attachment.
            if (videoType == VideoType.REGULAR_VIDEO || videoType == VideoType.LIVE_VIDEO) {
                if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(29, 16548, this.$ul_mInjectionContext)).$ul_mInjectionContext)).isEnabled(283918813957210L)) {
                    GraphQLStoryAttachment attachment = MediaUtils.getAttachment(richVideoPlayerParams);
                    if (attachment != null && AttachmentUtils3.isVideoAttachment(attachment)) {
                        builder.add(getOrCreatePluginFromMap(LiveStreamPlugin.class));
                    }
                } else {
                    builder.add(getOrCreatePluginFromMap(LiveStreamPlugin.class));
                }
            }
            // The end screen needs all four conditions: regular video, no end screen already
            // present, not default-blocked for the news feed inline player, and config boolean 130
            // true, which falls back to false when unset.
            if (!containsPlugin(EndScreenController.class) && !((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isDefaultBlocked(richVideoPlayerParams, PlayerOrigin.NEWS_FEED, PlayerType.INLINE_PLAYER)
                    && videoType == VideoType.REGULAR_VIDEO && ((GatekeeperStore3) ServiceLocator2.getInstance(9, 8227, this.$ul_mInjectionContext)).getBoolean(130, false)) {
                builder.add(getOrCreatePluginFromMap(EndScreenController.class));
            }
            // StoryAttachmentPlugin is also the one entry in mDefaultPluginClasses, so it is
            // expected to be handed out through the plugin map rather than built twice.
            if (AttachmentHelper.isEligibleAttachment(MediaUtils.getAttachment(richVideoPlayerParams))
                    && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(29, 16548, this.$ul_mInjectionContext)).$ul_mInjectionContext)).isEnabled(283918814022747L)) {
                builder.add(getOrCreatePluginFromMap(StoryAttachmentPlugin.class));
            }
            boolean addSuggestedVideo = false;
            // Suggested videos are considered only for regular videos while the gatekeeper is off.
            // The plugin is added when a video model exists and its state value is not equal to
            // SuggestedVideoState.DISABLED. A missing model leaves addSuggestedVideo false.
            if (videoType == VideoType.REGULAR_VIDEO && !((SuggestedVideoConfigUtil) ServiceLocator2.getInstance(1, 26096, this.$ul_mInjectionContext)).gatekeeperStore.isEnabled(290137926017935L)) {
                BaseModelWithTree videoModel = SuggestedVideoConfigUtil.getVideoModel(richVideoPlayerParams);
                if (videoModel != null) {
                    int state = videoModel.getIntValue(1010917365, 281);
                    if (!SuggestedVideoState.DISABLED.equals(state)) {
                        addSuggestedVideo = true;
                    }
                }
            }
            if (addSuggestedVideo) {
                builder.add(getOrCreatePluginFromMap(SuggestedVideoPlugin.class));
            }
            return builder.build();
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final ImmutableList getPluginsBeforePlay(RichVideoPlayerParams richVideoPlayerParams) {
        if (richVideoPlayerParams == null) {
            return null;
        }
        // Paired with endSection in the finally below, as in the other traced builders.
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector.getPluginsBeforePlay");
        try {
            VideoType videoType = getVideoType(richVideoPlayerParams);
            ImmutableList.Builder builder = ImmutableList.builder();
            // Types outside mBeforePlayTypes get no spinner, controls or sound toggle. They can
            // still get the viewability plugin further down.
            if (PluginSelector.mBeforePlayTypes.contains(videoType)) {
                if (!containsPlugin(LoadingSpinnerPlugin.class)) {
                    builder.add(getOrCreatePluginFromMap(LoadingSpinnerPlugin.class));
                }
                if (!isExcludedFeedUnit(richVideoPlayerParams)) {
                    // Controls skip the containsPlugin check that the spinner has, so the cached
                    // instance is handed out again on every call for a non-excluded unit.
                    builder.add(getOrCreatePluginFromMap(VideoControlsPlugin.class));
                }
                // The sound toggle is considered when none is present and either the unit is not
                // excluded, or it is default-blocked for the news feed inline player while the
                // legacy experiment is off. Because of && precedence, the last two conditions
                // group together as one alternative.
                if (!containsPlugin(InlineSoundTogglePlugin.class) && (!isExcludedFeedUnit(richVideoPlayerParams) || ((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isDefaultBlocked(richVideoPlayerParams, PlayerOrigin.NEWS_FEED, PlayerType.INLINE_PLAYER) && !((ExperimentStore2) ServiceLocator2.getInstance(8, 16652, this.$ul_mInjectionContext)).isLegacyEnabled())) {
                    // This reads the params stored by the last getInitialPlugins call, not the
                    // argument, so the live and sound-control check can refer to a different video
                    // than the one being built, or see null.
                    RichVideoPlayerParams currentParams = this.richVideoPlayerParams;
                    // The toggle is added when sound is enabled in config and one of these holds:
                    // there are no stored params, the stored playback is live, or sound control is
                    // not enabled for this origin. Otherwise nothing is added, and a log line is
                    // written only when the TriState flag is YES; asBoolean(false) treats an unset
                    // value as false.
                    if (((InlineVideoSoundUtil) ServiceLocator2.getInstance(2, 16977, this.$ul_mInjectionContext)).config.isSoundEnabled
                            && (currentParams == null || currentParams.playbackState.isLive() || !((ExperimentStore2) ServiceLocator2.getInstance(8, 16652, this.$ul_mInjectionContext)).isSoundControlEnabled(this.playerOrigin))) {
                        if (this.soundTogglePlugin == null) {
                            this.soundTogglePlugin = new InlineSoundTogglePlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
                        }
                        builder.add(this.soundTogglePlugin);
                    } else if (((TriState) ServiceLocator2.getInstance(19, 8847, this.$ul_mInjectionContext)).asBoolean(false)) {
                        Logger2.log("InlineRichVideoPlayerPluginSelector", "InlineSoundTogglePlugin is not added due to SoundOnQE");
                    }
                }
            }
            // Viewability logging needs all three: a regular, live or previously live type;
            // cell-info or traffic logging enabled; and viewability enabled in the params'
            // playback state. The ExperimentGate3 instance is fetched once for each check.
            if ((videoType == VideoType.REGULAR_VIDEO || videoType == VideoType.LIVE_VIDEO || videoType == VideoType.PREVIOUSLY_LIVE_VIDEO)
                    && (((ExperimentGate3) ServiceLocator2.getInstance(4, 16680, this.$ul_mInjectionContext)).isCellInfoEnabled() || ((ExperimentGate3) ServiceLocator2.getInstance(4, 16680, this.$ul_mInjectionContext)).isTrafficLoggingEnabled())
                    && richVideoPlayerParams.playbackState.viewabilityEnabled) {
                builder.add(getOrCreatePluginFromMap(ViewabilityLoggingVideoPlayerPlugin.class));
            }
            return builder.build();
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final ImmutableList getInitialPlugins(RichVideoPlayerParams richVideoPlayerParams) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Stored before anything else, so the before-play and regular-plugin builders see these
        // params even when this method throws later.
        this.richVideoPlayerParams = richVideoPlayerParams;
        VideoType videoType = getVideoType(richVideoPlayerParams);
        // The type plugin is added first, so it is always at index 0 of the initial list.
        builder.add(createPluginForType(videoType));
        if (!containsPlugin(CoverImagePlugin.class)) {
            if (this.coverImagePlugin == null) {
                // Ordinal 5 selects the gif CallerContext. This choice happens only when the
                // cached cover plugin is first created; later calls reuse it whatever their type.
                if (videoType.ordinal() != 5) {
                    this.coverImagePlugin = new CoverImagePlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext), coverImageCallerContext);
                } else {
                    this.coverImagePlugin = new CoverImagePlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext), gifCoverImageCallerContext);
                }
            }
            builder.add(this.coverImagePlugin);
        }
        // The sponsor plugin goes only to regular videos with valid media while the StoryMediaUtil
        // flag is on; see shouldAddSponsorPlugin.
        if (shouldAddSponsorPlugin(videoType, richVideoPlayerParams)) {
            if (this.sponsorPlugin == null) {
                this.sponsorPlugin = new BrandPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
            }
            builder.add(this.sponsorPlugin);
        }
        // The cast plugin lives in the inherited extraPlugin field, so it is shared with whatever
        // else in the superclass uses that field.
        if (isPluginEnabled(videoType, richVideoPlayerParams, this.playerOrigin)) {
            if (this.extraPlugin == null) {
                this.extraPlugin = new CastPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
            }
            builder.add(this.extraPlugin);
        }
        addPollPlugins(builder, richVideoPlayerParams);
        // Passing true here means that, when "inline" is a supported surface, the interactivity
        // plugin waits for the after-init list instead of appearing here.
        addInlineSurfacePlugin(builder, richVideoPlayerParams, true);
        // The dwell-duration plugin is kept in the adPlugin field and reused once created.
        if (((ExperimentStore2) ServiceLocator2.getInstance(8, 16652, this.$ul_mInjectionContext)).isDwellEnabled()) {
            if (this.adPlugin == null) {
                this.adPlugin = new VideoDwellDurationPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
            }
            builder.add(this.adPlugin);
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getPluginsBeforeAndAfterPlay(RichVideoPlayerParams richVideoPlayerParams) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // The before-play plugins come first, then the after-play ones. With null params both
        // parts are null, and appendPlugins receives them as they are.
        PluginSelector.appendPlugins(builder, getPluginsBeforePlay(richVideoPlayerParams));
        PluginSelector.appendPlugins(builder, getPluginsAfterPlay(richVideoPlayerParams));
        return builder.build();
    }

    @Override
    public final VideoType getPlayerType(RichVideoPlayer richVideoPlayer) {
        // The type is read from plugins already attached to the player, so it only works after one
        // of the create*Plugins lists has been installed. Either live status class marks the
        // player as live.
        boolean isLive = richVideoPlayer.getPlugin(LiveVideoStatusPlugin.class) != null
                || richVideoPlayer.getPlugin(LiveVideoStatusView2.class) != null;
        boolean is360 = richVideoPlayer.getPlugin(Video360Plugin.class) != null;
        boolean hasEndScreen = richVideoPlayer.getPlugin(VideoInlineBroadcastEndScreenPlugin.class) != null;
        // Checks run in a fixed order. A live player with a Video360Plugin gives LIVE_360_VIDEO. A
        // live player with the broadcast end screen gives LIVE_VIDEO, which is what
        // createLivePlugins installs. A live player without the end screen gives
        // LIVE_LINEAR_VIDEO_CHANNEL, which matches createLiveLinearVideoChannelPlugins. Only
        // non-live players reach the gif and preview checks, and then the superclass.
        if (isLive && is360) {
            return VideoType.LIVE_360_VIDEO;
        }
        if (isLive) {
            if (hasEndScreen) {
                return VideoType.LIVE_VIDEO;
            }
            return VideoType.LIVE_LINEAR_VIDEO_CHANNEL;
        }
        if (richVideoPlayer.getPlugin(AnimatedGifPlayButtonPlugin.class) != null) {
            return VideoType.ANIMATED_GIF_VIDEO;
        }
        if (richVideoPlayer.getPlugin(PreviewPlugin.class) != null) {
            return VideoType.PREVIEW_VIDEO;
        }
        return super.getPlayerType(richVideoPlayer);
    }

    @Override
    public final BasePlugin getPlayerTypePlugin(VideoType videoType) {
        // Passes null params, so the eligibility checker judges the player for this type and
        // origin without any story data.
        return isPluginEnabled(videoType, null, this.playerOrigin) ? super.getPlayerTypePlugin(videoType) : null;
    }

    @Override
    public final ImmutableList createAnimatedGifPlugins() {
        // The gif play-button plugin is built fresh on every call. Its presence on a player is
        // what makes getPlayerType report ANIMATED_GIF_VIDEO.
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createAnimatedGifPlugins");
        try {
            builder.add(new AnimatedGifPlayButtonPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createLive360Plugins() {
        // All plugins here are new instances on each call except the shared badge.
        // LiveVideoStatusPlugin marks the player as live, and getPlayerType then sees live plus
        // the 360 plugin that getInitialPlugins supplies.
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createLive360Plugins");
        try {
            builder.add(new SphericalViewportPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new SphericalMotionPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new Video360NuxAnimationPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new LiveVideoStatusPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new LiveHeaderPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new VideoInlineBroadcastEndScreenPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new VideoVRCastPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            if (!containsPlugin(BadgeTypeA.class)) {
                builder.add(getOrCreateSharedPlugin());
            }
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createLiveLinearVideoChannelPlugins() {
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createLiveLinearVideoChannelPlugins");
        try {
            // The channel list has no end-screen plugin, so getPlayerType classifies a player
            // carrying it as LIVE_LINEAR_VIDEO_CHANNEL.
            if (((ExperimentGate3) ServiceLocator2.getInstance(4, 16680, this.$ul_mInjectionContext)).isCellInfoEnabled() || ((ExperimentGate3) ServiceLocator2.getInstance(4, 16680, this.$ul_mInjectionContext)).isTrafficLoggingEnabled()) {
                builder.add(new ViewabilityLoggingVideoPlayerPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            builder.add(new LiveVideoStatusPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createLivePlugins() {
        // Order of the live list: shared badge, viewability logging, factory-built live ad-break
        // plugins, status view, end screen, header, optional ad-break player, replay prompt,
        // optional survey and optional media overlay.
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createLivePlugins");
        try {
            if (!containsPlugin(BadgeTypeA.class)) {
                builder.add(getOrCreateSharedPlugin());
            }
            if (((ExperimentGate3) ServiceLocator2.getInstance(4, 16680, this.$ul_mInjectionContext)).isCellInfoEnabled() || ((ExperimentGate3) ServiceLocator2.getInstance(4, 16680, this.$ul_mInjectionContext)).isTrafficLoggingEnabled()) {
                builder.add(new ViewabilityLoggingVideoPlayerPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            // The factory call gets liveAdBreakCallerContext, which keeps live ad-break requests
            // apart from non-live ones.
            builder.addAll(((AdBreakPluginFactory) ServiceLocator2.getInstance(3, 34083, this.$ul_mInjectionContext)).createLiveAdBreakPlugins((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext), liveAdBreakCallerContext));
            DmhConfig dmhConfig = (DmhConfig) ServiceLocator2.getInstance(18, 34095, this.$ul_mInjectionContext);
            // The gatekeeper value is read once and cached on the config
            if (dmhConfig.mIsDmhEnabled == null) {
                dmhConfig.mIsDmhEnabled = Boolean.valueOf(((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, dmhConfig.$ul_mInjectionContext)).isEnabled(286753491589037L));
            }
            // Both status classes count as live in getPlayerType, and the end screen added next
            // makes such a player a LIVE_VIDEO.
            if (dmhConfig.mIsDmhEnabled.booleanValue()) {
                builder.add(new LiveVideoStatusView2((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            } else {
                builder.add(new LiveVideoStatusPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            builder.add(new VideoInlineBroadcastEndScreenPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new LiveHeaderPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            AdBreakPluginFactory adBreakPluginFactory = (AdBreakPluginFactory) ServiceLocator2.getInstance(3, 34083, this.$ul_mInjectionContext);
            Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
            // When live ad breaks are disabled an empty list is appended, so the order of the
            // following plugins is the same in both cases.
            builder.addAll(!AdBreakPluginFactory.isLiveAdBreakEnabled(adBreakPluginFactory) ? ImmutableList.of() : ImmutableList.of(new AdBreakPlayerPlugin(context)));
            builder.add(new ReplayPromptPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            if (((ExperimentEligibility) ServiceLocator2.getInstance(17, 16659, this.$ul_mInjectionContext)).isEnabled()) {
                builder.add(new LiveSurveyPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            // MediaOverlayPlugin is added here only while config boolean 132 is false.
            // getOptionalPluginsAfterInitPlayer adds its own overlay only while 132 is true, so
            // one flag value picks one of the two paths.
            if (!((GatekeeperStore3) ServiceLocator2.getInstance(9, 8227, this.$ul_mInjectionContext)).getBoolean(132, false)) {
                builder.add(new MediaOverlayPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createDefaultPlugins() {
        // The default set is the regular 360 set.
        return createRegular360Plugins();
    }

    @Override
    public final ImmutableList createPreviouslyLivePlugins() {
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createPreviouslyLivePlugins");
        try {
            // The regular set plus a media overlay, under the same flag 132 rule as
            // createLivePlugins.
            builder.addAll(createRegularPlugins());
            if (!((GatekeeperStore3) ServiceLocator2.getInstance(9, 8227, this.$ul_mInjectionContext)).getBoolean(132, false)) {
                builder.add(new MediaOverlayPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createRegular360Plugins() {
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createRegular360Plugins");
        try {
            ((Video360Plugin) createPluginForType(VideoType.REGULAR_360_VIDEO)).setIsInFeed(true);
            // With caching on, the viewport plugin comes from pluginMap and is shared across
            // calls; otherwise a new one is built each time.
            if (((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(29, 16548, this.$ul_mInjectionContext)).shouldCachePlugins()) {
                builder.add(getOrCreatePluginFromMap(SphericalViewportPlugin.class));
            } else {
                builder.add(new SphericalViewportPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            builder.add(new SphericalMotionPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new Video360NuxAnimationPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            builder.add(new VideoVRCastPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            // The spatial audio tip is shown only when inline sound is not enabled in config.
            if (!((InlineVideoSoundUtil) ServiceLocator2.getInstance(2, 16977, this.$ul_mInjectionContext)).config.isSoundEnabled) {
                builder.add(new InlineSpatialAudioNuxPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            if (!containsPlugin(BadgeTypeA.class)) {
                builder.add(getOrCreateSharedPlugin());
            }
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createRegularPlugins() {
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createRegularPlugins");
        try {
            // The located Boolean alone decides the bug reporter plugin; unboxing it throws if the
            // locator returns null.
            if (((Boolean) ServiceLocator2.getInstance(12, 17064, this.$ul_mInjectionContext)).booleanValue()) {
                builder.add(new VideoBugReporterPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((CommentFeatureHolder) ServiceLocator2.getInstance(20, 34049, this.$ul_mInjectionContext)).$ul_mInjectionContext)).isEnabledForApi(289386306609773L, GatekeeperApi.DEFAULT)) {
                builder.add(new CommentIndicatorPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
            // This uses the stored richVideoPlayerParams, so before any getInitialPlugins call it
            // checks null params, which isExcludedFeedUnit treats as not excluded.
            if (((ExperimentStore2) ServiceLocator2.getInstance(8, 16652, this.$ul_mInjectionContext)).gatekeeperStore.isEnabled(284051957288240L) && !isExcludedFeedUnit(this.richVideoPlayerParams)) {
                builder.add(new NewsFeedPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext), "NEWS_FEED"));
            }
            if (!containsPlugin(BadgeTypeA.class)) {
                builder.add(getOrCreateSharedPlugin());
            }
            // The entry point plugin is built new each time, and only when none is present and the
            // surface is enabled.
            if (!containsPlugin(SurfaceEntryPointPlugin.class) && ((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(29, 16548, this.$ul_mInjectionContext)).isSurfaceEnabled()) {
                builder.add(new SurfaceEntryPointPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
            }
        } finally {
            Tracer.endSection();
        }
        return builder.build();
    }

    @Override
    public final ImmutableList createSharedPlugins() {
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createSharedPlugins");
        try {
            // The returned plugin is discarded; the call only makes sure regularPlugin exists.
            createPluginForType(VideoType.REGULAR_VIDEO);
            // Replaces sharedPlugin with a fresh BadgeTypeA without adding it to this list. Later
            // getOrCreateSharedPlugin calls hand out the new instance.
            if (!containsPlugin(BadgeTypeA.class)) {
                this.sharedPlugin = new BadgeTypeA((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
            }
        } finally {
            Tracer.endSection();
        }
        // This check runs after the traced section has closed, so building AnimatedCoverPlugin is
        // not timed under it.
        if (((SharedPluginGate) ServiceLocator2.getInstance(26, 16554, this.$ul_mInjectionContext)).isEnabled()) {
            builder.add(new AnimatedCoverPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer richVideoPlayer, RichVideoPlayerParams richVideoPlayerParams, VideoType videoType, boolean z) {
        // richVideoPlayer may be null, as when getPluginsAfterInitPlayer calls this method. In
        // that case every "already attached" check counts the plugin as absent.
        ImmutableList.Builder builder = ImmutableList.builder();
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector:getOptionalPluginsAfterInitPlayer");
        try {
            // TV connect needs the same enablement as the cast plugin plus tvConnectEnabled.
            // Device discovery is set once at creation to the inverse of a gatekeeper and is not
            // updated afterwards.
            if (isPluginEnabled(videoType, richVideoPlayerParams, this.playerOrigin) && ((ExperimentSource2) ServiceLocator2.getInstance(22, 25087, this.$ul_mInjectionContext)).tvConnectEnabled) {
                if (this.tvConnectPlugin == null) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    TVConnectPlugin tVConnectPlugin = new TVConnectPlugin(context);
                    this.tvConnectPlugin = tVConnectPlugin;
                    tVConnectPlugin.setDeviceDiscoveryEnabled(!((ExperimentSource2) ServiceLocator2.getInstance(22, 25087, this.$ul_mInjectionContext)).gatekeeperStore.isEnabled(281809985208698L));
                }
                builder.add(this.tvConnectPlugin);
                // The discovery plugin is added only inside the TV connect branch, so it never
                // appears without TV connect.
                if (((ExperimentSource2) ServiceLocator2.getInstance(22, 25087, this.$ul_mInjectionContext)).gatekeeperStore.isEnabled(281809986453901L)) {
                    if (this.tvDiscoveryPlugin == null) {
                        Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                        this.tvDiscoveryPlugin = new TvDiscoveryPlugin(context);
                    }
                    builder.add(this.tvDiscoveryPlugin);
                }
            }
            boolean addCatcherOverlay = false;
            // The catcher overlay needs its gate, a video attachment, and no overlay already on
            // the player.
            if (((CatcherGate) ServiceLocator2.getInstance(10, 24635, this.$ul_mInjectionContext)).isEnabled()) {
                GraphQLStoryAttachment attachment = MediaUtils.getAttachment(richVideoPlayerParams);
                if (attachment != null && AttachmentUtils3.isVideoAttachment(attachment)) {
                    if (richVideoPlayer == null || richVideoPlayer.getPlugin(CatcherOverlayViewPlugin.class) == null) {
                        addCatcherOverlay = true;
                    } else {
                        richVideoPlayer.hashCode();
                        hashCode();
                    }
                }
            }
            if (addCatcherOverlay) {
                if (this.catcherOverlayPlugin == null) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    this.catcherOverlayPlugin = new CatcherOverlayViewPlugin(context);
                }
                builder.add(this.catcherOverlayPlugin);
            }
            boolean addMentions = false;
            // Mentions are skipped when the player already has ShowMentionsPlugin. Otherwise they
            // need the gatekeeper and a comment with a non-null body. The cached instance lives in
            // the commentPlugin field.
            if (richVideoPlayer != null && richVideoPlayer.getPlugin(ShowMentionsPlugin.class) != null) {
                richVideoPlayer.hashCode();
                hashCode();
            } else if (((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, ((CommentStoryLogger) ServiceLocator2.getInstance(5, 34048, this.$ul_mInjectionContext)).$ul_mInjectionContext)).isEnabledForApi(289394896544367L, GatekeeperApi.DEFAULT)) {
                GraphQLComment comment = MentionsStoryHelper.getComment(richVideoPlayerParams);
                if (comment != null) {
                    GraphQLTextWithEntities body = comment.getBody();
                    addMentions = body != null;
                }
            }
            if (addMentions) {
                if (this.commentPlugin == null) {
                    this.commentPlugin = new ShowMentionsPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext));
                }
                builder.add(this.commentPlugin);
            }
            // See isPlayableAdOverlayEligible: a playable attachment, and a player that is null or
            // lacks the overlay.
            if (isPlayableAdOverlayEligible(richVideoPlayer, richVideoPlayerParams)) {
                if (this.playableAdOverlayPlugin == null) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    this.playableAdOverlayPlugin = new PlayableAdOverlayPlugin(context);
                }
                builder.add(this.playableAdOverlayPlugin);
            }
            boolean addImmersive;
            // Immersive is added for interactive media, unless a non-null player already holds
            // ImmersivePlugin.
            if (richVideoPlayer == null) {
                addImmersive = MediaTypeChecker.isInteractiveMedia(MediaUtils.getAttachment(richVideoPlayerParams));
            } else if (MediaTypeChecker.isInteractiveMedia(MediaUtils.getAttachment(richVideoPlayerParams))) {
                addImmersive = richVideoPlayer.getPlugin(ImmersivePlugin.class) == null;
            } else {
                addImmersive = false;
            }
            if (addImmersive) {
                if (this.immersivePlugin == null) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    this.immersivePlugin = new ImmersivePlugin(context);
                }
                builder.add(this.immersivePlugin);
            }
            boolean addLiveScribe = false;
            // Live scribe is skipped when the experiment disables it or the player already has it.
            // Otherwise only live and previously live videos get it.
            if (!((ExperimentStore2) ServiceLocator2.getInstance(8, 16652, this.$ul_mInjectionContext)).isLiveScribeDisabled()) {
                if (richVideoPlayer != null && richVideoPlayer.getPlugin(LiveScribeButtonPlugin.class) != null) {
                    richVideoPlayer.hashCode();
                    hashCode();
                } else if (videoType == VideoType.LIVE_VIDEO || videoType == VideoType.PREVIOUSLY_LIVE_VIDEO) {
                    addLiveScribe = true;
                }
            }
            if (addLiveScribe) {
                if (this.liveScribePluginList == null) {
                    ImmutableList.Builder liveScribeBuilder = ImmutableList.builder();
                    Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createVideoLiveScribeButtonPlugin");
                    try {
                        liveScribeBuilder.add(new LiveScribeButtonPlugin((Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext)));
                    } finally {
                        Tracer.endSection();
                    }
                    this.liveScribePluginList = liveScribeBuilder.build();
                }
                builder.addAll(this.liveScribePluginList);
            }
            // Poll eligibility comes from the InlineSoundToggleVideoListener instance: the story
            // record must be eligible and polling must not be suppressed. The plugin itself comes
            // from pluginMap.
            InlineSoundToggleVideoListener pollEligibility = (InlineSoundToggleVideoListener) ServiceLocator2.getInstance(16, 33869, this.$ul_mInjectionContext);
            boolean pollEligible = pollEligibility.isEligible(MediaUtils.getStoryRecord(richVideoPlayerParams)) && !pollEligibility.isSuppressed();
            if (pollEligible && (richVideoPlayer == null || richVideoPlayer.getPlugin(VideoAdsPollPlugin.class) == null)) {
                builder.add(getOrCreatePluginFromMap(VideoAdsPollPlugin.class));
            }
            // The CYOA plugin needs the CyoaGate to accept the params and the player not to hold
            // one already; it is also cached in pluginMap.
            if (((CyoaGate) ServiceLocator2.getInstance(15, 34189, this.$ul_mInjectionContext)).isEligible(richVideoPlayerParams)
                    && (richVideoPlayer == null || richVideoPlayer.getPlugin(VideoAdsCyoaPlugin.class) == null)) {
                builder.add(getOrCreatePluginFromMap(VideoAdsCyoaPlugin.class));
            }
            GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
            // The media overlay needs media with overlay enabled and config boolean 132 true, the
            // reverse of the live and previously live builders.
            if ((richVideoPlayer == null || richVideoPlayer.getPlugin(MediaOverlayPlugin.class) == null) && media != null && media.isOverlayEnabled()
                    && ((GatekeeperStore3) ServiceLocator2.getInstance(9, 8227, this.$ul_mInjectionContext)).getBoolean(132, false)) {
                if (this.mediaOverlayPlugin == null) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    this.mediaOverlayPlugin = new MediaOverlayPlugin(context);
                }
                builder.add(this.mediaOverlayPlugin);
            }
            GatekeeperStore3 gatekeepers = (GatekeeperStore3) ServiceLocator2.getInstance(9, 8227, this.$ul_mInjectionContext);
            boolean addAudioDescription = false;
            // Audio description needs config boolean 989, media present, no plugin on the player,
            // and a non-null tree value on the media.
            if (gatekeepers.getBoolean(989, false)) {
                BaseModelWithTree mediaTree = MediaUtils.getMedia(richVideoPlayerParams);
                if (mediaTree != null && (richVideoPlayer == null || richVideoPlayer.getPlugin(AudioDescriptionPlugin.class) == null)
                        && mediaTree.getTreeValue(1155565251, 277) != null) {
                    addAudioDescription = true;
                }
            }
            if (addAudioDescription) {
                if (this.audioDescriptionPlugin == null) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    this.audioDescriptionPlugin = new AudioDescriptionPlugin(context);
                }
                builder.add(this.audioDescriptionPlugin);
            }
            LiveSurfaceGate liveSurfaceGate = (LiveSurfaceGate) ServiceLocator2.getInstance(14, 16543, this.$ul_mInjectionContext);
            // The mature content pill is limited to before-play types with mature-rated content,
            // and only when the located gate is non-null and eligible for the surface.
            if (liveSurfaceGate != null && liveSurfaceGate.isEligibleForSurface() && PluginSelector.mBeforePlayTypes.contains(videoType) && MatureContentUtil.isMatureContentRated(richVideoPlayerParams)) {
                builder.add(getOrCreatePluginFromMap(MatureContentPill.class));
            }
            ActionLinkGate actionLinkGate = (ActionLinkGate) ServiceLocator2.getInstance(31, 41038, this.$ul_mInjectionContext);
            // getExtra is called on richVideoPlayerParams without a null check, so this method
            // needs non-null params when it reaches this point.
            StoryHolder storyHolder = (StoryHolder) richVideoPlayerParams.getExtra("video_action_link_data");
            boolean addActionLink = false;
            if (storyHolder != null) {
                GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
                // With && binding tighter than ||, the test reads as (lasso action link and a
                // positive long setting) or (recommended story and gatekeeper on).
                if ((ActionLinks.findStoryActionLink(graphQLStory, "LassoVideoRecommendedStoryActionLink") != null
                        && (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(5, 16548, actionLinkGate.$ul_mInjectionContext)).$ul_mInjectionContext)).getLongForApi(569886325737863L, GatekeeperApi.DEFAULT) > 0)
                        || ActionLinkGate.isRecommendedStory(graphQLStory)
                        && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((AdBreakSettingsHolder) ServiceLocator2.getInstance(3, 16939, actionLinkGate.$ul_mInjectionContext)).$ul_mInjectionContext)).isEnabled(285636801532732L)) {
                    addActionLink = true;
                }
            }
            // Excluded units never get the action link plugin. A new ActionLinkVideoPlugin is
            // built on every call rather than cached.
            if (addActionLink && !isExcludedFeedUnit(richVideoPlayerParams)) {
                StoryHolder storyHolder2 = (StoryHolder) richVideoPlayerParams.getExtra("video_action_link_data");
                Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                // This check holds whenever this line is reached, because addActionLink is true
                // only when the same extra was non-null above.
                Preconditions.checkNotNull(storyHolder2);
                ActionLinkGate actionLinkGate2 = (ActionLinkGate) ServiceLocator2.getInstance(31, 41038, this.$ul_mInjectionContext);
                GraphQLStory graphQLStory = (GraphQLStory) storyHolder2.story;
                int delayMs;
                // The delay uses the same long setting as the gate for lasso links, a separate
                // long for recommended stories, and 0 otherwise. When a story matches both, the
                // lasso branch wins. The (int) cast keeps the low 32 bits of the long.
                if (ActionLinks.findStoryActionLink(graphQLStory, "LassoVideoRecommendedStoryActionLink") != null) {
                    delayMs = (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(5, 16548, actionLinkGate2.$ul_mInjectionContext)).$ul_mInjectionContext)).getLongForApi(569886325737863L, GatekeeperApi.DEFAULT);
                } else if (ActionLinkGate.isRecommendedStory(graphQLStory)) {
                    delayMs = (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((AdBreakSettingsHolder) ServiceLocator2.getInstance(3, 16939, actionLinkGate2.$ul_mInjectionContext)).$ul_mInjectionContext)).getLong(567111778305699L);
                } else {
                    delayMs = 0;
                }
                EventBus6 eventBus = (EventBus6) ServiceLocator2.getInstance(23, 24761, this.$ul_mInjectionContext);
                ActionDispatcher3 actionDispatcher = (ActionDispatcher3) ServiceLocator2.getInstance(25, 8229, this.$ul_mInjectionContext);
                builder.add(new ActionLinkVideoPlugin(context, storyHolder2, delayMs, eventBus, actionDispatcher));
            }
            boolean addAdBreak = false;
            // Ad-break plugins are added for instream-eligible params unless the player already
            // holds AdBreakPlayerPlugin.
            if (InstreamAdEligibility.isInstreamEligible(richVideoPlayerParams)) {
                if (richVideoPlayer == null || richVideoPlayer.getPlugin(AdBreakPlayerPlugin.class) == null) {
                    addAdBreak = true;
                } else {
                    richVideoPlayer.hashCode();
                    hashCode();
                }
            }
            if (addAdBreak) {
                if (this.adBreakPluginList == null) {
                    ImmutableList.Builder adBreakBuilder = ImmutableList.builder();
                    Tracer.beginSection("InlineRichVideoPlayerPluginSelector:createAdBreakPlugins");
                    try {
                        AdBreakPluginFactory adBreakPluginFactory = (AdBreakPluginFactory) ServiceLocator2.getInstance(3, 34083, this.$ul_mInjectionContext);
                        Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                        CallerContext callerContext = nonLiveAdBreakCallerContext;
                        PlayerOrigin playerOrigin = this.playerOrigin;
                        ImmutableList adBreakPlugins;
                        // When ad breaks are suppressed, the empty result is still stored in
                        // adBreakPluginList. Later calls reuse that empty list until the selector
                        // is rebuilt.
                        if (((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(3, 16548, adBreakPluginFactory.$ul_mInjectionContext)).isAdBreakSuppressed()) {
                            adBreakPlugins = ImmutableList.of();
                        } else {
                            AdBreakConfig adBreakConfig = (AdBreakConfig) ServiceLocator2.getInstance(1, 16849, adBreakPluginFactory.$ul_mInjectionContext);
                            // With the config disabled, a fixed set is used: control, background
                            // and player. With it enabled, the set is the optional control, skip,
                            // background, player, optional countdown, progress, transition,
                            // optional click and optional debug overlay, in that order.
                            if (!adBreakConfig.isEnabled()) {
                                ImmutableList.Builder builder4 = ImmutableList.builder();
                                builder4.add(new NonLiveAdBreakControlPlugin(context));
                                builder4.add(new AdBreakBackgroundPlugin(context, callerContext));
                                builder4.add(new AdBreakPlayerPlugin(context));
                                adBreakPlugins = builder4.build();
                            } else {
                                ImmutableList.Builder builder5 = ImmutableList.builder();
                                if (adBreakConfig.showControlPlugin) {
                                    builder5.add(new NonLiveAdBreakControlPlugin(context));
                                }
                                builder5.add(new AdBreakSkipPlugin(context));
                                builder5.add(new AdBreakBackgroundPlugin(context, callerContext));
                                builder5.add(new AdBreakPlayerPlugin(context));
                                AdBreakCountdownPlugin adBreakCountdownPlugin;
                                // Countdown choice: when inline ads are not disabled, the live
                                // countdown is used if live ads are enabled and the plain one
                                // otherwise. When inline ads are disabled, the plain countdown is
                                // used only with secondary inline ads; otherwise there is none.
                                if (!((VideoAdConfig) ServiceLocator2.getInstance(2, 16885, adBreakPluginFactory.$ul_mInjectionContext)).isInlineAdsDisabled()) {
                                    adBreakCountdownPlugin = ((VideoAdConfig) ServiceLocator2.getInstance(2, 16885, adBreakPluginFactory.$ul_mInjectionContext)).isLiveAdEnabled() ? new AdBreakLiveCountdownPlugin(context) : new AdBreakCountdownPlugin(context);
                                    builder5.add(adBreakCountdownPlugin);
                                } else if (((VideoAdConfig) ServiceLocator2.getInstance(2, 16885, adBreakPluginFactory.$ul_mInjectionContext)).isSecondaryInlineAdsEnabled()) {
                                    adBreakCountdownPlugin = new AdBreakCountdownPlugin(context);
                                    builder5.add(adBreakCountdownPlugin);
                                }
                                builder5.add(new AdBreakProgressPlugin(context));
                                builder5.add(new NonLiveAdBreakTransitionPlugin(context));
                                if (((AdBreakHelper) ServiceLocator2.getInstance(5, 16854, adBreakPluginFactory.$ul_mInjectionContext)).isAdClickAllowed(playerOrigin, PlayerType.INLINE_PLAYER)) {
                                    builder5.add(new AdBreakClickPlugin(context, callerContext));
                                }
                                if (((CommercialBreakInfoTracker) ServiceLocator2.getInstance(4, 34116, adBreakPluginFactory.$ul_mInjectionContext)).isDebugOverlayEnabled()) {
                                    builder5.add(new AdBreakDebugOverlayPlugin(context));
                                }
                                adBreakPlugins = builder5.build();
                            }
                        }
                        adBreakBuilder.addAll(adBreakPlugins);
                    } finally {
                        Tracer.endSection();
                    }
                    this.adBreakPluginList = adBreakBuilder.build();
                }
                builder.addAll(this.adBreakPluginList);
            }
            // The same poll instances as in the initial list can be added here again. The
            // interactivity plugin is added with z false, so surface support is not checked.
            addPollPlugins(builder, richVideoPlayerParams);
            addInlineSurfacePlugin(builder, richVideoPlayerParams, false);
            // SoftCtaPlugin is built new on each call for CRM-eligible params.
            if (((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isCrmEligible(richVideoPlayerParams, this.playerOrigin, PlayerType.INLINE_PLAYER)) {
                Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                builder.add(new SoftCtaPlugin(context));
            }
            // When the unit is not excluded and not overlay eligible, only the soft CTA fallback
            // can be added, and only when live-survey eligible. Every other case goes to the
            // cached CTA choice below.
            if (!isExcludedFeedUnit(richVideoPlayerParams) && !((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isOverlayEligible(richVideoPlayerParams, this.playerOrigin, PlayerType.INLINE_PLAYER, true)) {
                if (((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isLiveSurveyEligible(richVideoPlayerParams, this.playerOrigin, PlayerType.INLINE_PLAYER)) {
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    builder.add(new SoftCtaFallbackPlugin(context));
                }
            } else {
                // The CTA plugin is chosen on first use in priority order: overlay eligible gives
                // PlayerStatePlugin, soft preview gives CtaPlugin, video plugin eligible gives
                // CtaVideoPlugin. A null result stays in the field, so the choice is made again on
                // the next call, while a non-null choice is kept for later params.
                if (this.ctaPlugin == null) {
                    VideoPluginGate videoPluginGate = (VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext);
                    PlayerOrigin playerOrigin = this.playerOrigin;
                    PlayerType playerType = PlayerType.INLINE_PLAYER;
                    Context context = (Context) ServiceLocator2.getInstance(0, 8222, this.$ul_mInjectionContext);
                    if (videoPluginGate.isOverlayEligible(richVideoPlayerParams, playerOrigin, playerType, true)) {
                        this.ctaPlugin = new PlayerStatePlugin(context);
                    } else if (videoPluginGate.isSoftPreviewEligible(richVideoPlayerParams, playerOrigin, playerType)) {
                        this.ctaPlugin = new CtaPlugin(context);
                    } else if (videoPluginGate.isVideoPluginEligible(richVideoPlayerParams, playerOrigin, playerType)) {
                        this.ctaPlugin = new CtaVideoPlugin(context);
                    } else {
                        this.ctaPlugin = null;
                    }
                }
                BasePlugin adBreakView = this.ctaPlugin;
                if (adBreakView != null) {
                    builder.add(adBreakView);
                    // Extra controls go along with a CTA plugin only when the unit is not
                    // default-blocked for the news feed inline player or the legacy experiment is
                    // on.
                    if (!((VideoPluginGate) ServiceLocator2.getInstance(27, 33799, this.$ul_mInjectionContext)).isDefaultBlocked(richVideoPlayerParams, PlayerOrigin.NEWS_FEED, PlayerType.INLINE_PLAYER)
                            || ((ExperimentStore2) ServiceLocator2.getInstance(8, 16652, this.$ul_mInjectionContext)).isLegacyEnabled()) {
                        builder.add(getOrCreatePluginFromMap(ExtraControlsPlugin.class));
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
        // Every element of the returned list is cast to BasePlugin and has reuse switched off,
        // including cached instances that other lists also hand out. Any plugin added above must
        // therefore be an BasePlugin, or this loop throws ClassCastException.
        ImmutableList build = builder.build();
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((SurfaceAvailabilityChecker) ServiceLocator2.getInstance(29, 16548, this.$ul_mInjectionContext)).$ul_mInjectionContext)).isEnabled(283918813301840L)) {
            int size = build.size();
            for (int i = 0; i < size; i++) {
                ((BasePlugin) build.get(i)).setAllowPluginReuse(false);
            }
        }
        return build;
    }

    @Override
    public final ImmutableList getPluginClassesForType(VideoType videoType, RichVideoPlayer richVideoPlayer) {
        // Example: an ordinal 3 type on a player that holds a VideoPlugin gives
        // [StoryAttachmentPlugin.class, VideoPlugin.class]. An ordinal 0 type gives only the
        // default classes.
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList immutableList = this.mDefaultPluginClasses;
        if (immutableList != null) {
            builder.addAll(immutableList);
        }
        Class cls;
        switch (videoType.ordinal()) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
                cls = VideoPlugin.class;
                break;
            case 2:
            case 6:
            case 7:
                cls = Video360Plugin.class;
                break;
            default:
                return builder.build();
        }
        // richVideoPlayer is dereferenced only for the mapped ordinals, so it must be non-null for
        // those. The class is added only when the player actually holds that plugin.
        if (richVideoPlayer.getPlugin(cls) != null) {
            builder.add(cls);
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getPluginsAfterInitPlayer(RichVideoPlayerParams richVideoPlayerParams) {
        // Null params give null. A null from getPluginsForType also gives null instead of a
        // partial list.
        if (richVideoPlayerParams == null) {
            return null;
        }
        Tracer.beginSection("InlineRichVideoPlayerPluginSelector.getPluginsAfterInitPlayer");
        try {
            VideoType videoType = getVideoType(richVideoPlayerParams);
            ImmutableList.Builder builder = ImmutableList.builder();
            // The list is assembled in this order: type plugins, optional plugins built with a
            // null player (so no attached-plugin checks apply), then the superclass's after-init
            // plugins.
            ImmutableList pluginsForType = getPluginsForType(videoType, true);
            if (pluginsForType == null) {
                return null;
            }
            PluginSelector.appendPlugins(builder, pluginsForType);
            PluginSelector.appendPlugins(builder, getOptionalPluginsAfterInitPlayer(null, richVideoPlayerParams, videoType, true));
            PluginSelector.appendPlugins(builder, super.getPluginsAfterInitPlayer(richVideoPlayerParams));
            return builder.build();
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final boolean isCompatibleType(VideoType videoType, VideoType videoType2) {
        // Only ordinals 1 and 2 widen the match. Ordinal 1 matches REGULAR_VIDEO or
        // PREVIOUSLY_LIVE_VIDEO, and ordinal 2 matches REGULAR_360_VIDEO or
        // PREVIOUSLY_LIVE_360_VIDEO. Every other ordinal matches only itself. Because videoType is
        // reassigned, an ordinal 1 type compared with itself is true only if that type is
        // REGULAR_VIDEO or PREVIOUSLY_LIVE_VIDEO.
        int ordinal = videoType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                if (videoType2 == VideoType.REGULAR_360_VIDEO) {
                    return true;
                }
                videoType = VideoType.PREVIOUSLY_LIVE_360_VIDEO;
            }
        } else if (videoType2 == VideoType.REGULAR_VIDEO) {
            return true;
        } else {
            videoType = VideoType.PREVIOUSLY_LIVE_VIDEO;
        }
        if (videoType2 == videoType) {
            return true;
        }
        return false;
    }

    /**
     * True for a playable attachment when the player is null or does not hold
     * PlayableAdOverlayPlugin; false otherwise.
     */
    public final boolean isPlayableAdOverlayEligible(RichVideoPlayer richVideoPlayer, RichVideoPlayerParams richVideoPlayerParams) {
        if (richVideoPlayer == null) {
            if (PlayableAttachmentChecker.isPlayable(MediaUtils.getAttachment(richVideoPlayerParams))) {
                return true;
            }
        } else if (PlayableAttachmentChecker.isPlayable(MediaUtils.getAttachment(richVideoPlayerParams)) && richVideoPlayer.getPlugin(PlayableAdOverlayPlugin.class) == null) {
            return true;
        }
        return false;
    }

    public final boolean shouldAddSponsorPlugin(VideoType videoType, RichVideoPlayerParams richVideoPlayerParams) {
        // The flag read from the StoryMediaUtil logger field defaults to true. Only regular videos
        // are considered, and only valid media returns true.
        if (((StoryMediaUtil) ServiceLocator2.getInstance(24, 34556, this.$ul_mInjectionContext)).logger.getBoolean(304, true) && videoType == VideoType.REGULAR_VIDEO) {
            return StoryMediaUtil.isMediaValid(MediaUtils.getMedia(richVideoPlayerParams));
        }
        return false;
    }

    @Override
    public final boolean supportsPluginCaching() {
        return true;
    }
}
