/*
 * Builds the lists of player plugins for video shown in the channel feed, choosing them by video
 * type, player mode and a set of feature and experiment checks fetched through ServiceLocator2.
 * Most plugins are created lazily into fields and then reused, so the same instance can appear in
 * lists returned by several calls and by several methods. getPlugins assembles the main list,
 * while the per-type methods (live, previously live, 360, regular, TV) add type-specific plugins
 * and include the base video and cover plugins only for non-inline players. getVideoType works in
 * the other direction and infers the type from which plugin classes a player already carries.
 * getFeedPlugins builds the per-story extras and marks them as not reusable.
 */
package com.facebook.video.channelfeed.ui.videoview;

import app.feed.BasePlugin;
import app.feed.AttachmentUtils;
import app.feed.BadgeTypeA;
import app.feed.ChannelConfig2;
import app.feed.ChannelCtaFeature;
import app.feed.ChannelCtaPlugin;
import app.feed.ChannelFeed360TouchControlsPlugin;
import app.feed.ChannelFeatureGate;
import app.feed.ChannelFeedInlineVideoControlsPlugin;
import app.feed.ChannelFeedSubtitlePlugin;
import app.feed.ChannelHeaderPlugin;
import app.feed.ChannelOverlayPlugin;
import app.feed.ChannelPluginFactory;
import app.feed.ChannelSurfacePlugin;
import app.feed.ContextProvider2;
import app.feed.DebugConsolePlugin;
import app.feed.ExperimentGate2;
import app.feed.ExperimentGate3;
import app.feed.ExperimentStore2;
import app.feed.FullscreenEligibility;
import app.feed.GatekeeperStore;
import app.feed.InjectorContext;
import app.feed.InteractivityGatekeeper;
import app.feed.InteractivityPlugin;
import app.feed.LegacyChannelPlugin;
import app.feed.LiveCountPlugin;
import app.feed.LiveSurveyPlugin;
import app.feed.LiveTvPlugin;
import app.feed.LiveVideoExperimentCache;
import app.feed.LiveVideoStatusView2;
import app.feed.MediaHelper;
import app.feed.MediaUtils;
import app.feed.PlayerOrigin;
import app.feed.PlayerType;
import app.feed.PluginSelector;
import app.feed.QuickExperimentStore;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SphericalMotionPlugin;
import app.feed.StoryHolder;
import app.feed.StoryHolderResolver;
import app.feed.StoryMediaUtil;
import app.feed.SurfaceAvailabilityChecker;
import app.feed.TvPlugin;
import app.feed.Video360Plugin;
import app.feed.VideoBugReporterPlugin;
import app.feed.VideoType;
import app.feed.ViewerCountPlugin;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.channelfeed.plugins.ChannelFeedClickToFullscreenPlugin;
import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.polls.plugins.PillPlugin;
import com.facebook.video.polls.plugins.VideoPollContextPlugin;
import com.facebook.video.viewabilitylogging.ViewabilityLoggingVideoPlayerPlugin;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import android.content.Context;
import android.os.Build;

/**
 * Shared state such as overlayPlugin, playerOrigin, debugEnabled and autoPlay lives in
 * PluginSelector. The plugin fields here start null and are filled on first use, so each cached
 * plugin is one object shared across every list that includes it.
 */
public final class ChannelInlineRichVideoPlayerPluginSelector extends PluginSelector implements CallerContextable {
    /**
     * Passed to CoverImagePlugin so image loads are attributed to this class.
     */
    public static final CallerContext CALLER_CONTEXT;
    public BasePlugin badgePlugin;
    public BasePlugin channelControlsPlugin;
    public BasePlugin channelCtaPlugin;
    /**
     * Created once, on the first instream-eligible getPlugins call, using the playerOrigin current
     * at that moment. Later calls add the same list again.
     */
    public ImmutableList channelPlugins;
    public BasePlugin channelSubtitlePlugin;
    /**
     * Unboxed in getRegularVideoPlugins, so it must not be null.
     */
    public final Boolean bugReportingEnabled;
    public BasePlugin clickToFullscreenPlugin;
    public BasePlugin clickToWatchPlugin;
    public BasePlugin coverImagePlugin;
    public final Context appContext;
    public ScopedProvider2 injector;
    public BasePlugin loadingSpinnerPlugin;
    public BasePlugin pillPlugin;
    public BasePlugin pollContextPlugin;
    public BasePlugin interactivityPlugin;
    public Video360Plugin video360Plugin;
    public VideoPlugin videoPlugin;

    static {
        CALLER_CONTEXT = CallerContext.fromClass(ChannelInlineRichVideoPlayerPluginSelector.class);
    }

    /**
     * debugEnabled and bugReportingEnabled are boxed, and both are unboxed later, so callers must
     * pass non-null values. Auto-play is forced on for every player built by this selector.
     */
    public ChannelInlineRichVideoPlayerPluginSelector(final InjectorContext injectorContext, final Context context, final Boolean debugEnabled, final Boolean bugReportingEnabled) {
        super(context);
        // Each ServiceLocator2 lookup in this class goes through this provider, except
        // getPluginClasses, which uses the superclass injector.
        this.injector = new ScopedProvider2(15, injectorContext);
        // Plugins are built with this context, not the context argument. Only getLiveTvPlugins and
        // getTvPlugins use a caller-supplied context.
        this.appContext = ContextProvider2.getContext(injectorContext);
        super.debugEnabled = debugEnabled;
        this.bugReportingEnabled = bugReportingEnabled;
        super.autoPlay = true;
    }

    /**
     * Lazily creates a single cover plugin that getPlugins and the non-inline per-type lists
     * share.
     */
    private BasePlugin getCoverImagePlugin() {
        if (this.coverImagePlugin == null) {
            this.coverImagePlugin = new CoverImagePlugin(this.appContext, ChannelInlineRichVideoPlayerPluginSelector.CALLER_CONTEXT);
        }
        return this.coverImagePlugin;
    }

    /**
     * Picks between two lazily cached instances by the enum ordinal. Ordinals 2, 6 and 7 share one
     * Video360Plugin, and every other ordinal shares one VideoPlugin.
     */
    private BasePlugin getVideoPlugin(final VideoType videoType) {
        switch (videoType.ordinal()) {
            // Although default is written first, the case labels are still matched first, so this
            // branch only handles ordinals other than 2, 6 and 7.
            default: {
                if (this.videoPlugin == null) {
                    this.videoPlugin = new VideoPlugin(this.appContext);
                }
                return this.videoPlugin;
            }
            // 360 video types
            case 2:
            case 6:
            case 7: {
                if (this.video360Plugin == null) {
                    (this.video360Plugin = new Video360Plugin(this.appContext)).setIsInFeed(true);
                }
                return this.video360Plugin;
            }
        }
    }

    /**
     * Adds plugins only when the params carry a poll and FullscreenEligibility accepts the media
     * taken from those params. The context plugin is always added before the pill.
     */
    private void addPollPlugins(final ImmutableList.Builder builder, final RichVideoPlayerParams richVideoPlayerParams) {
        if (MediaUtils.hasPoll(richVideoPlayerParams) && ((FullscreenEligibility)ServiceLocator2.getService(6, 17044, this.injector)).isEligible(MediaUtils.getMediaFromParams(richVideoPlayerParams))) {
            if (this.pollContextPlugin == null) {
                this.pollContextPlugin = new VideoPollContextPlugin(this.appContext);
            }
            builder.add(this.pollContextPlugin);
            if (this.pillPlugin == null) {
                this.pillPlugin = new PillPlugin(this.appContext);
            }
            ((PillPlugin)this.pillPlugin).surface = "channel_feed";
            builder.add(this.pillPlugin);
        }
    }

    /**
     * Returns without adding anything if interactivity is off for these params on "channel_feed".
     * It also returns when skipIfSurfaceSupported is true and that surface is supported. For
     * example, if the surface is supported, getPlugins (true) skips the plugin and getFeedPlugins
     * (false) adds it, so it appears only once.
     */
    private void addInteractivityPlugins(final ImmutableList.Builder builder, final RichVideoPlayerParams richVideoPlayerParams, final boolean skipIfSurfaceSupported) {
        if (!((InteractivityGatekeeper)ServiceLocator2.getService(10, 34455, this.injector)).isInteractivityEnabled(richVideoPlayerParams, "channel_feed") || (skipIfSurfaceSupported && ((InteractivityGatekeeper)ServiceLocator2.getService(10, 34455, this.injector)).isSupportedSurface("channel_feed"))) {
            return;
        }
        if (this.interactivityPlugin == null) {
            this.interactivityPlugin = new InteractivityPlugin(this.appContext);
        }
        ((InteractivityPlugin)this.interactivityPlugin).setSurface("channel_feed");
        builder.add(this.interactivityPlugin);
    }

    @Override
    public final ImmutableList getPlugins(final RichVideoPlayerParams richVideoPlayerParams) {
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        final VideoType videoType = this.resolveVideoType(richVideoPlayerParams);
        builder.add(this.getVideoPlugin(videoType));
        builder.add(this.getCoverImagePlugin());
        if (videoType == VideoType.LIVE_VIDEO || videoType == VideoType.PREVIOUSLY_LIVE_VIDEO) {
            if (this.badgePlugin == null) {
                this.badgePlugin = new BadgeTypeA(this.appContext);
            }
            builder.add(this.badgePlugin);
        }
        // The overlay is cached in the superclass field, so one instance is shared with anything
        // else in PluginSelector that uses it.
        if (PluginSelector.OVERLAY_TYPES.contains(videoType)) {
            if (super.overlayPlugin == null) {
                super.overlayPlugin = new ChannelOverlayPlugin(this.appContext);
            }
            builder.add(super.overlayPlugin);
        }
        if (StoryMediaUtil.isInstreamEligible(richVideoPlayerParams)) {
            if (this.channelPlugins == null) {
                // The factory is asked only once, and the cached list is reused for later eligible
                // params.
                this.channelPlugins = ((ChannelPluginFactory)ServiceLocator2.getService(0, 34083, this.injector)).create(this.appContext, super.playerOrigin, PlayerType.CHANNEL_PLAYER);
            }
            builder.addAll(this.channelPlugins);
        }
        this.addPollPlugins(builder, richVideoPlayerParams);
        this.addInteractivityPlugins(builder, richVideoPlayerParams, true);
        if (super.debugEnabled) {
            // A new debug console is created on every call instead of being cached.
            builder.add(new DebugConsolePlugin(this.appContext));
        }
        return builder.build();
    }

    @Override
    public final VideoType getVideoType(final RichVideoPlayer richVideoPlayer) {
        if (richVideoPlayer.getPlugin(TvPlugin.class) != null) {
            return VideoType.TV;
        }
        if (richVideoPlayer.getPlugin(LiveTvPlugin.class) != null) {
            return VideoType.LIVE_TV;
        }
        // Either live status variant counts, matching the two choices getLiveVideoPlugins can
        // make.
        if (richVideoPlayer.getPlugin(LiveVideoStatusPlugin.class) != null || richVideoPlayer.getPlugin(LiveVideoStatusView2.class) != null) {
            return VideoType.LIVE_VIDEO;
        }
        if (richVideoPlayer.getPlugin(Video360Plugin.class) != null) {
            return VideoType.REGULAR_360_VIDEO;
        }
        if (richVideoPlayer.getPlugin(BadgeTypeA.class) != null) {
            return VideoType.PREVIOUSLY_LIVE_VIDEO;
        }
        // The controls plugin is added only by getRegularVideoPlugins, so its presence marks a
        // regular video.
        if (richVideoPlayer.getPlugin(ChannelFeedInlineVideoControlsPlugin.class) != null) {
            return VideoType.REGULAR_VIDEO;
        }
        return super.getVideoType(richVideoPlayer);
    }

    @Override
    public final ImmutableList getLiveVideoPlugins() {
        final ImmutableList.Builder builder = ImmutableList.builder();
        if (!this.isInlinePlayer()) {
            builder.add(this.getVideoPlugin(VideoType.LIVE_VIDEO));
            builder.add(this.getCoverImagePlugin());
            if (this.badgePlugin == null) {
                this.badgePlugin = new BadgeTypeA(this.appContext);
            }
            builder.add(this.badgePlugin);
        }
        final LiveVideoExperimentCache liveVideoExperimentCache = (LiveVideoExperimentCache)ServiceLocator2.getService(3, 34095, this.injector);
        // The gatekeeper is read on the first call and stored in the cache service, so later calls
        // (from any caller sharing that service) reuse the value.
        if (liveVideoExperimentCache.enabled == null) {
            liveVideoExperimentCache.enabled = ((GatekeeperStore)ServiceLocator2.getService(0, 41690, liveVideoExperimentCache.injector)).getBoolean(286753491523500L);
        }
        if (liveVideoExperimentCache.enabled) {
            builder.add(new LiveVideoStatusView2(this.appContext));
        } else {
            builder.add(new LiveVideoStatusPlugin(this.appContext));
        }
        // The count, end-screen and viewer-count plugins are new on every call, while the
        // fullscreen click plugin below is the cached shared instance.
        builder.add(new LiveCountPlugin(this.appContext));
        builder.add(new VideoInlineBroadcastEndScreenPlugin(this.appContext));
        if (this.clickToFullscreenPlugin == null) {
            this.clickToFullscreenPlugin = new ChannelFeedClickToFullscreenPlugin(this.appContext);
        }
        builder.add(this.clickToFullscreenPlugin);
        builder.add(new ViewerCountPlugin(this.appContext));
        // The live survey plugin is added only when this experiment gate is enabled.
        if (((ExperimentGate2)ServiceLocator2.getService(2, 16659, this.injector)).isEnabled()) {
            builder.add(new LiveSurveyPlugin(this.appContext));
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getPreviouslyLiveVideoPlugins() {
        final ImmutableList.Builder builder = ImmutableList.builder();
        if (!this.isInlinePlayer()) {
            builder.add(this.getVideoPlugin(VideoType.PREVIOUSLY_LIVE_VIDEO));
            builder.add(this.getCoverImagePlugin());
            if (this.badgePlugin == null) {
                this.badgePlugin = new BadgeTypeA(this.appContext);
            }
            builder.add(this.badgePlugin);
        }
        if (this.loadingSpinnerPlugin == null) {
            this.loadingSpinnerPlugin = new LoadingSpinnerPlugin(this.appContext);
        }
        builder.add(this.loadingSpinnerPlugin);
        if (this.clickToFullscreenPlugin == null) {
            this.clickToFullscreenPlugin = new ChannelFeedClickToFullscreenPlugin(this.appContext);
        }
        builder.add(this.clickToFullscreenPlugin);
        return builder.build();
    }

    @Override
    public final ImmutableList get360VideoPlugins() {
        final ImmutableList.Builder builder = ImmutableList.builder();
        if (!this.isInlinePlayer()) {
            builder.add(this.getVideoPlugin(VideoType.REGULAR_360_VIDEO));
            builder.add(this.getCoverImagePlugin());
        }
        if (this.loadingSpinnerPlugin == null) {
            this.loadingSpinnerPlugin = new LoadingSpinnerPlugin(this.appContext);
        }
        builder.add(this.loadingSpinnerPlugin);
        builder.add(new ChannelFeed360TouchControlsPlugin(this.appContext));
        builder.add(new SphericalMotionPlugin(this.appContext));
        return builder.build();
    }

    @Override
    public final ImmutableList getRegularVideoPlugins() {
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        if (!this.isInlinePlayer()) {
            builder.add(this.getVideoPlugin(VideoType.REGULAR_VIDEO));
            builder.add(this.getCoverImagePlugin());
        }
        if (this.loadingSpinnerPlugin == null) {
            this.loadingSpinnerPlugin = new LoadingSpinnerPlugin(this.appContext);
        }
        builder.add(this.loadingSpinnerPlugin);
        if (this.channelControlsPlugin == null) {
            this.channelControlsPlugin = new ChannelFeedInlineVideoControlsPlugin(this.appContext);
        }
        builder.add(this.channelControlsPlugin);
        if (this.channelSubtitlePlugin == null) {
            this.channelSubtitlePlugin = new ChannelFeedSubtitlePlugin(this.appContext);
        }
        builder.add(this.channelSubtitlePlugin);
        // Viewability logging is added if either of the two experiment flags is on.
        if (((ExperimentGate3)ServiceLocator2.getService(7, 16680, this.injector)).isCellInfoEnabled() || ((ExperimentGate3)ServiceLocator2.getService(7, 16680, this.injector)).isTrafficLoggingEnabled()) {
            builder.add(new ViewabilityLoggingVideoPlayerPlugin(this.appContext));
        }
        if (!this.isInlinePlayer()) {
            // Unlike getPlugins, this asks the factory for a fresh list on each non-inline call
            // rather than using channelPlugins.
            builder.addAll(((ChannelPluginFactory)ServiceLocator2.getService(0, 34083, this.injector)).create(this.appContext, super.playerOrigin, PlayerType.CHANNEL_PLAYER));
        }
        if (this.bugReportingEnabled) {
            builder.add(new VideoBugReporterPlugin(this.appContext));
        }
        // The legacy plugin is added when this flag is false, the opposite sense to the other
        // checks here.
        if (!((QuickExperimentStore)ServiceLocator2.getService(4, 26096, this.injector)).config.getBoolean(290137926149009L)) {
            builder.add(new LegacyChannelPlugin(this.appContext));
        }
        if (((ExperimentStore2)ServiceLocator2.getService(9, 16652, this.injector)).toggles.getBoolean(284051957091629L)) {
            builder.add(new ChannelHeaderPlugin(this.appContext, "CHANNEL"));
        }
        if (((SurfaceAvailabilityChecker)ServiceLocator2.getService(11, 16548, this.injector)).isAvailable()) {
            builder.add(new ChannelSurfacePlugin(this.appContext));
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getCtaPlugins() {
        // Returns an empty list when the CTA feature is off. Otherwise it contains the one cached
        // CTA plugin.
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        if (((ChannelCtaFeature)ServiceLocator2.getService(12, 16554, this.injector)).isEnabled()) {
            if (this.channelCtaPlugin == null) {
                this.channelCtaPlugin = new ChannelCtaPlugin(this.appContext);
            }
            builder.add(this.channelCtaPlugin);
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getLiveTvPlugins(final Context context) {
        // The caller's context is used and both plugins are new on every call, with nothing
        // cached.
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new LiveTvPlugin(context));
        builder.add(new ChannelFeedClickToFullscreenPlugin(context));
        return builder.build();
    }

    @Override
    public final ImmutableList getTvPlugins(final Context context) {
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new TvPlugin(context));
        builder.add(new ChannelFeedClickToFullscreenPlugin(context));
        return builder.build();
    }

    @Override
    public final ImmutableList getFeedPlugins(final RichVideoPlayer richVideoPlayer, final RichVideoPlayerParams richVideoPlayerParams, final VideoType videoType, final boolean includeAll) {
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        this.addPollPlugins(builder, richVideoPlayerParams);
        final StoryHolder storyHolder = StoryHolderResolver.resolve(richVideoPlayerParams);
        if (storyHolder != null) {
            final Object story = storyHolder.story;
            if (story != null && story instanceof GraphQLStory) {
                final GraphQLStoryAttachment attachment = MediaHelper.getAttachment((GraphQLStory)story);
                if (attachment != null && attachment.getNode() != null && attachment.getMedia() != null) {
                    final StoryHolder attachmentHolder = storyHolder.forAttachment(attachment);
                    if (attachmentHolder != null && ((AttachmentUtils)ServiceLocator2.getService(8, 32773, this.injector)).isEligible(attachmentHolder)) {
                        final ChannelFeatureGate channelFeatureGate = (ChannelFeatureGate)ServiceLocator2.getService(13, 16437, this.injector);
                        boolean showClickToWatch;
                        // Click-to-watch needs both the channel CTA feature and this gatekeeper
                        // on.
                        if (channelFeatureGate.isChannelCtaEnabled() && ((GatekeeperStore)ServiceLocator2.getService(0, 41690, channelFeatureGate.injector)).getBoolean(284502928723797L)) {
                            showClickToWatch = true;
                        }
                        else {
                            showClickToWatch = false;
                        }
                        if (showClickToWatch) {
                            if (this.clickToWatchPlugin == null) {
                                this.clickToWatchPlugin = new ChannelFeedClickToWatchAndMorePlugin(this.appContext);
                            }
                            builder.add(this.clickToWatchPlugin);
                        }
                    }
                }
            }
        }
        // False means interactivity is added here even when the surface is supported, the case
        // getPlugins skips.
        this.addInteractivityPlugins(builder, richVideoPlayerParams, false);
        final ImmutableList<BasePlugin> plugins = builder.build();
        final Iterator<BasePlugin> iterator = plugins.iterator();
        // This also clears reuse on cached instances such as the poll, pill and interactivity
        // plugins, which getPlugins returns too, so the change is visible through those lists as
        // well.
        while (iterator.hasNext()) {
            iterator.next().setAllowPluginReuse(false);
        }
        return plugins;
    }

    @Override
    public final ImmutableList getPluginClasses(final VideoType videoType, final RichVideoPlayer richVideoPlayer) {
        // When the channel surface is unavailable, the superclass decides.
        if (!((SurfaceAvailabilityChecker)ServiceLocator2.getService(2, 16548, super.injector)).isChannelAvailable()) {
            return super.getPluginClasses(videoType, richVideoPlayer);
        }
        final ImmutableList.Builder builder = ImmutableList.builder();
        Class clazz;
        switch (videoType.ordinal()) {
            case 1:
            case 3:
            case 4:
            case 5:
            // These ordinals map to the flat video plugin, and 2, 6 and 7 map to the 360 plugin,
            // as in getVideoPlugin.
            case 8: {
                clazz = VideoPlugin.class;
                break;
            }
            // 360 video types
            case 2:
            case 6:
            case 7: {
                clazz = Video360Plugin.class;
                break;
            }
            default: {
                // Any other ordinal yields an empty list.
                return builder.build();
            }
        }
        // The class is listed only if the player really holds an instance of it, so the result has
        // zero or one entry.
        if (richVideoPlayer.getPlugin(clazz) != null) {
            builder.add(clazz);
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getAllPluginClasses(final RichVideoPlayerParams richVideoPlayerParams) {
        if (richVideoPlayerParams == null) {
            return null;
        }
        final VideoType videoType = this.resolveVideoType(richVideoPlayerParams);
        final ImmutableList.Builder builder = ImmutableList.builder();
        PluginSelector.addPlugins(builder, this.getBasePluginsForType(videoType, true));
        PluginSelector.addPlugins(builder, this.getFeedPlugins(null, richVideoPlayerParams, videoType, true));
        return builder.build();
    }

    @Override
    public final ImmutableList getDefaultPlugins(final boolean includeAll) {
        // The default, sponsored and ad lists all come straight from superclass helpers.
        return super.getBasePlugins(includeAll);
    }

    @Override
    public final ImmutableList getSponsoredPlugins(final boolean includeAll) {
        return super.getCommonPlugins(includeAll);
    }

    @Override
    public final ImmutableList getAdPlugins(final boolean includeAll) {
        return super.getCommonPlugins(includeAll);
    }

    @Override
    public final void initPlugins(final PlayerOrigin playerOrigin, final Context context, final RichVideoPlayerParams richVideoPlayerParams, final boolean isPrefetch, final boolean isReused) {
        if (isReused && isPrefetch && Build.VERSION.SDK_INT >= 28) {
            return;
        }
        super.initPlugins(playerOrigin, context, richVideoPlayerParams, isPrefetch, isReused);
    }

    @Override
    public final boolean isChannelFeatureEnabled() {
        return ((ChannelConfig2)ServiceLocator2.getService(1, 16436, this.injector)).enabled;
    }
}
