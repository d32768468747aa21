/*
 * Builds the Litho component that plays one channel-feed video by turning a story's first video
 * attachment, the channel's loader host and the channel context into a configured
 * GrootVideoComponent. Once updateState has run, a list of autoplay tasks sits in the
 * ChannelFeedVideoState container, copyState moves it between containers, and buildComponent
 * passes it to the video builder. buildComponent looks up its services through the injector made
 * in the constructor, sizes the video from the display and the attachment, and builds
 * VideoPlayerParams and an extra-params map. It then fills the plugin, header and overlay lists
 * and builds the result. addContextChain stores a ContextChain on a StateContainer and
 * restoreContextChain reads it back, so each component's chain nests under the current one.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are inputs set before the component is built. buildComponent copies each one into a
 * local at its start, and updateState reads storyItem and channelParams the same way.
 */
public final class ChannelFeedVideoComponent extends Component {
    @Comparable(type = 13)
    public ContextChain contextChain;
    @Comparable(type = 3)
    public int channelPosition;
    @Comparable(type = 13)
    public StoryHolder storyItem;
    @Comparable(type = 13)
    public ChannelLoaderHost channelParams;
    @Comparable(type = 13)
    public ChannelContext channelContext;
    @Comparable(type = 12)
    public ComponentEvent loggingParams;
    public ScopedProvider2 injector;
    /**
     * getStateContainer returns this same object, and updateState, copyState and buildComponent
     * cast it back to ChannelFeedVideoState to reach channelItems.
     */
    @Comparable(type = 14)
    public ChannelFeedVideoState stateContainer;

    public ChannelFeedVideoComponent(Context context) {
        super("ChannelFeedVideo");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // Every service lookup in this component goes through this injector, which is built from
        // the context passed in.
        injector = new ScopedProvider2(21, serviceLocator);
        stateContainer = new ChannelFeedVideoState();
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateContainer;
    }

    /**
     * The story's first attachment and that attachment's media must both be non-null, or
     * Preconditions throws NullPointerException. The list stored here always exists and is never
     * null. It holds one ChannelAutoplayTask only when the channel id equals the media's video id
     * and ChannelConfig2 reports autoplay as enabled. In every other case it is empty.
     */
    @Override
    public final void updateState(ComponentContext2 c) {
        StateHolder2 objectHolder = new StateHolderImpl();
        StoryHolder storyHolder = storyItem;
        ChannelLoaderHost channelParams = this.channelParams;

        ChannelConfig2 channelConfig2 = (ChannelConfig2) ServiceLocator2.getService(7, 16436, this.injector);

        GraphQLStoryAttachment graphQLStoryAttachment = MediaHelper.getFirstAttachment((GraphQLStory) storyHolder.feedUnit);
        Preconditions.checkNotNull(graphQLStoryAttachment);
        GraphQLMedia media = graphQLStoryAttachment.getMedia();
        Preconditions.checkNotNull(media);

        // The channel id comes from the loader host, while the video id comes from the story's
        // media. The two are compared with equals below.
        String channelId = channelParams.getChannelId();
        List arrayList = new ArrayList();
        // A null channel id always gives an empty list.
        if (channelId != null && channelId.equals(media.getVideoId()) && channelConfig2.isAutoplayEnabled()) {
            // Truncates toward zero. For example, 250 gives 2 and 99 gives 0.
            int test = (int) (media.getThumbnailTree() * 0.01);
            arrayList.add(new ChannelAutoplayTask(test, channelConfig2, channelParams));
        }
        // The list reaches channelItems through the holder, and buildComponent reads it back from
        // there.
        objectHolder.setValue(arrayList);
        ((ChannelFeedVideoState) this.stateContainer).channelItems = (List) objectHolder.value;
    }

    /**
     * Reads back the chain that addContextChain stored under the ContextChain class key.
     */
    @Override
    public final void restoreContextChain(StateContainer stateContainer) {
        // A null container leaves the current contextChain unchanged.
        if (stateContainer != null) {
            this.contextChain = (ContextChain) stateContainer.get(ContextChain.class);
        }
    }

    @Override
    public final boolean supportsStateUpdates() {
        return true;
    }

    /**
     * Each call adds one level. The new chain's parent is whatever this.contextChain holds at that
     * moment, which may be a chain that restoreContextChain set.
     */
    @Override
    public final StateContainer addContextChain(ComponentContext2 c, StateContainer stateContainer) {
        // The new chain is put on the container returned by StateContainer.copy, not on the one
        // passed in. The current chain becomes its parent.
        StateContainer stateContainer1 = StateContainer.copy(stateContainer);
        stateContainer1.put(ContextChain.class, new ContextChain("p", "ChannelFeedVideoSpec", this.contextChain));
        return stateContainer1;
    }

    /**
     * Only the list reference is copied, so after this call both containers point at the same
     * channelItems list.
     */
    @Override
    public final void copyState(StateContainer2 state1, StateContainer2 state2) {
        ((ChannelFeedVideoState) state2).channelItems = ((ChannelFeedVideoState) state1).channelItems;
    }

    /**
     * Throws if the story has no first attachment, the attachment has no media, or the built
     * player params have no video id.
     */
    @Override
    public final Component buildComponent(ComponentContext2 c) {
        // These start as null and stay null when the channel has no metadata. They are passed to
        // VideoChainingParams either way.
        String channelTitle = null;
        String channelType = null;
        String channelSubtitle = null;
        StoryHolder storyHolder = storyItem;
        ChannelLoaderHost channelParams = this.channelParams;
        ComponentEvent componentEvent = loggingParams;
        ChannelContext channelContext = this.channelContext;
        int position = channelPosition;

        // All services are fetched up front on every build, whether or not they are used. Several
        // of them are added to the player only when a config or gate check further down passes.
        VideoPlaybackConfig playbackConfig = (VideoPlaybackConfig) ServiceLocator2.getService(9, 41126, injector);
        ChannelFeedVideoHelper channelFeedVideoHelper = (ChannelFeedVideoHelper) ServiceLocator2.getService(10, 41129, injector);
        InteractionRouter interRouter = (InteractionRouter) ServiceLocator2.getService(6, 41122, injector);
        ChannelPlayerOwner channelPlayerOwner = (ChannelPlayerOwner) ServiceLocator2.getService(8, 41097, injector);
        VideoAnalyticsLogger analyticsLogger = (VideoAnalyticsLogger) ServiceLocator2.getService(19, 16599, injector);
        ChannelFeedFunnelLogger funnelLogger = (ChannelFeedFunnelLogger) ServiceLocator2.getService(5, 33757, injector);
        ChannelConfig2 channelConfig = (ChannelConfig2) ServiceLocator2.getService(7, 16436, injector);
        AdBreakBmrPluginPack bmrPluginPack = (AdBreakBmrPluginPack) ServiceLocator2.getService(1, 34504, injector);
        ControlsPlugin controlsPlugin = (ControlsPlugin) ServiceLocator2.getService(0, 34511, injector);
        VideoAdConfig experimentGate5 = (VideoAdConfig) ServiceLocator2.getService(2, 16885, injector);
        ChannelVideoPlugin channelVideoPlugin = (ChannelVideoPlugin) ServiceLocator2.getService(11, 42491, injector);
        AdBreakSettingsHolder adBreakSettingsHolder = (AdBreakSettingsHolder) ServiceLocator2.getService(16, 16939, injector);
        AdBreakPluginF adBreakPluginF = (AdBreakPluginF) ServiceLocator2.getService(17, 41173, injector);
        ExperimentStore2 experimentStore2 = (ExperimentStore2) ServiceLocator2.getService(20, 16652, injector);
        ChannelAttributionPlugin channelAttributionPlugin = (ChannelAttributionPlugin) ServiceLocator2.getService(12, 34426, injector);
        AdBreakPluginPackProvider BreakPluginPack = (AdBreakPluginPackProvider) ServiceLocator2.getService(4, 34565, injector);
        AdBreakPluginK adBreakPluginK = (AdBreakPluginK) ServiceLocator2.getService(3, 34568, injector);
        FeatureFlags10 featureFlags10 = (FeatureFlags10) ServiceLocator2.getService(14, 16534, injector);
        LiveInlinePluginPack liveInlinePluginPack = (LiveInlinePluginPack) ServiceLocator2.getService(15, 34250, injector);
        AdBreakConfigHolder adBreakConfigHolder = (AdBreakConfigHolder) ServiceLocator2.getService(13, 16532, injector);
        ComponentHolder2 componentHolder = (ComponentHolder2) ServiceLocator2.getService(18, 34453, injector);

        // This is null until updateState has run. A null list is not handed to the builder.
        List list = ((ChannelFeedVideoState) this.stateContainer).channelItems;
        // The holder returned by withAttachment wraps the story's first attachment. Its feedUnit
        // is then that attachment, which the later casts to GraphQLStoryAttachment rely on.
        StoryHolder obj = storyHolder.withAttachment(
                MediaHelper.getFirstAttachment((GraphQLStory) storyHolder.feedUnit));
        Preconditions.checkNotNull(obj);
        GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) obj.feedUnit;
        GraphQLMedia video = storyAttachment.getMedia();
        Preconditions.checkNotNull(video);

        Resources resources = c.mContext.getResources();
        // This is the pixel cap on the video width, read from resources in the component's own
        // context.
        int maxWidth = resources.getDimensionPixelSize(R.dimen.channel_feed_max_width);
        // The WindowManager is reached through the helper's injector, not this component's
        // injector, and its default display size fills displaySize.
        WindowManager windowManager = (WindowManager) ServiceLocator2.getLazy(8307, channelFeedVideoHelper.injector);
        Point displaySize = new Point();
        windowManager.getDefaultDisplay().getSize(displaySize);
        // The width is capped at channel_feed_max_width and the height is the full display height.
        // For example, a 1080x2340 display with a 720 cap gives 720x2340.
        Point computedSize = new Point(Math.min(displaySize.x, maxWidth), displaySize.y);
        // The aspect ratio is used only in the computeVideoSize branch below.
        float aspectRatio = ((AspectRatioHelper) ServiceLocator2.getService(1, 33876, channelFeedVideoHelper.injector))
                .getAspectRatio((GraphQLStoryAttachment) obj.feedUnit);
        LiveCountService liveCountService = (LiveCountService) ServiceLocator2.getService(0, 26187, channelFeedVideoHelper.injector);

        VideoSize computedVideoSize;
        GraphQLMedia media = ((GraphQLStoryAttachment) obj.feedUnit).getMedia();
        // In this branch the height is the smaller of computeHeight and the display height minus
        // the status bar. For example, 2340 - 63 = 2277 caps a computed 3000 down to 2277.
        if (media.getSubtitle() > media.getStyles()) {
            GraphQLMedia media2 = ((GraphQLStoryAttachment) obj.feedUnit).getMedia();
            Resources resource = ((Context) ServiceLocator2.getService(0, 8222, liveCountService.context)).getResources();
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(resource);
            int videoHeight = Math.min(computedSize.y - statusBarHeight, LiveCountService.computeHeight(media2, computedSize.x));
            // The capped width and the chosen height are each passed twice, and the full display
            // height is passed last.
            VideoSize videoSize = new VideoSize(
                    computedSize.x,
                    videoHeight,
                    computedSize.x,
                    videoHeight,
                    computedSize.y);
            computedVideoSize = videoSize;
        } else {
            // In this branch the size comes from the attachment's aspect ratio applied within the
            // capped display size.
            computedVideoSize = LiveCountService.computeVideoSize(
                    liveCountService,
                    obj,
                    aspectRatio,
                    computedSize
            );
        }
        AutoplayStateManager autoplayStateManager = channelContext.autoplayStateManager;

        // The autoplay state is updated from the video's media before anything below reads it or
        // passes it on.
        autoplayStateManager.updateFromMedia(video);
        ChannelMetadata metadata = channelParams.getMetadata();
        ImmutableList channelItems = channelParams.getChannelItems();
        String channelId = channelParams.getChannelId();
        // Logs the first channel item only when the list is non-empty, the video has an id, and
        // that id differs from the channel id. A null channel id counts as different.
        if (!channelItems.isEmpty() && video.getVideoId() != null && !video.getVideoId().equals(channelId)) {
            ((TrackingLogger) ServiceLocator2.getService(6, 16584, channelFeedVideoHelper.injector))
                    .logParam(video.getVideoId(), "video_channel_id", channelItems.get(0));
        }
        // Reaction tracking data is logged only when the metadata and its reactionTrackingData are
        // both present, keyed by the video id.
        if (!(metadata == null || metadata.reactionTrackingData == null)) {
            ((TrackingLogger) ServiceLocator2.getService(6, 16584, channelFeedVideoHelper.injector))
                    .logParam(video.getVideoId(), "reaction_component_tracking_data", metadata.reactionTrackingData);
        }
        // Metadata is read again here, so this code sees whatever the loader host returns at this
        // point.
        ChannelMetadata metadata2 = channelParams.getMetadata();
        VideoPlayerParamsBuilder playerParamsBuilder = ((APAProviderShape0S0000000) ServiceLocator2.getService(4, 42139, channelFeedVideoHelper.injector))
                .createVideoPlayerParamsBuilder(obj, video);
        playerParamsBuilder = playerParamsBuilder.withFlags(true, false, true);
        // Extra params from the channel metadata are added only when present, before
        // position_in_channel is put.
        if (!(metadata2 == null || metadata2.extraParams == null)) {
            playerParamsBuilder.addParams(metadata2.extraParams);
        }
        // channelPosition goes into the player params, so it must be set before build.
        playerParamsBuilder.putParam("position_in_channel", position);
        VideoPlayerParams params = playerParamsBuilder.build();

        // From here on, properties are written both through builder calls and directly onto the
        // GrootVideoComponent the builder holds.
        ComponentBuilderCBuilderShape4_0S0400000 grootVideoComponentBuilder = GrootVideoComponent.createComponent(c);
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).pluginSelector = playbackConfig;

        // Width over height, divided as doubles. For example, 720 / 1280 gives 0.5625.
        grootVideoComponentBuilder.ACx((float) (((double) computedVideoSize.width) / ((double) computedVideoSize.height)), 2);

        GrootVideoComponent component = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        component.playerController = interRouter;
        component.videoViewControllerOverride = channelContext.surfaceCallback;

        grootVideoComponentBuilder.ADD(channelContext);
        grootVideoComponentBuilder.ADR(channelParams.getPlayerOrigin());
        GrootVideoComponent component2 = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        component2.callerContext = null;
        component2.sessionState = channelParams.playerSession;
        component2.useCardStyle = true;
        component2.needCentering = true;

        // The player params built above are handed over here, and their videoId feeds the chaining
        // params below.
        grootVideoComponentBuilder.ADS(params);
        AutoplayStateManager autoplayStateManager2 = channelContext.autoplayStateManager;
        // The cast requires channelContext to be a PlaybackInfo2; otherwise it throws
        // ClassCastException.
        int i = ((PlaybackInfo2) channelContext).seekPosition;

        // The video id comes from the built params and not from the media. A null id stops the
        // build at the checkNotNull further down.
        String videoId = params.videoId;
        ChannelLoaderHost channelParams2 = channelParams;
        String channelId2 = channelParams2.getChannelId();
        ChannelMetadata metadata3 = channelParams2.getMetadata();
        if (metadata3 != null) {
            channelTitle = metadata3.channelTitle;
            channelType = metadata3.channelType;
            channelSubtitle = metadata3.channelSubtitle;
        }

        // The channel items are fetched again here. The first item becomes the chaining params'
        // third argument.
        ImmutableList channelItems2 = channelParams2.getChannelItems();
        // This is null when the channel has no items.
        String firstChannelItem = !channelItems2.isEmpty() ? (String) channelItems2.get(0) : null;
        Preconditions.checkNotNull(videoId, "videoId is required for building");
        // The id check runs first, so after this line channelId2 is never null. A channel without
        // an id uses the video id.
        if (channelId2 == null) {
            channelId2 = videoId;
        }
        // The null fourth argument and the metadata strings, which may be null, are passed through
        // as is.
        VideoChainingParams vChainingParam = new VideoChainingParams(videoId, channelId2, firstChannelItem, null, channelTitle, channelType, channelSubtitle);
        // The log context is made from the original story, serialized with ActionTracker.toJson,
        // not from the attachment holder.
        LogContext3 logContext = ((APAProviderShape0S0000000) ServiceLocator2.getService(3, 42161, channelFeedVideoHelper.injector))
                .createLogContextFactory(null).createLogContext(ActionTracker.toJson(storyHolder));
        // A null log context leaves the LogContext key out of the extra params.
        if (logContext != null) {
            ExperienceTags.mapProps(logContext, 15);
        }
        // The map starts from the story's own extra params, and the keys below are added to it.
        ImmutableMap.Builder paramsBuilder = ExtraParamsBuilder.create(storyHolder);
        Preconditions.checkNotNull(paramsBuilder);
        // ImmutableMap.Builder rejects null values, and build() throws if ExtraParamsBuilder
        // already put any of these keys.
        paramsBuilder.put("IsAutoplayKey", Boolean.valueOf(autoplayStateManager2.isAutoplayAllowedStrict()));
        paramsBuilder.put("SeekPositionMsKey", Integer.valueOf(i));
        paramsBuilder.put("VideoChainingParamsKey", vChainingParam);
        paramsBuilder.put("AutoplayStateManager", autoplayStateManager2);
        if (logContext != null) {
            paramsBuilder.put("LogContext", logContext);
        }
        ImmutableMap extraParams = paramsBuilder.build();
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).extraParams = extraParams;

        // The same computed size that set the aspect ratio above is also given to the builder as
        // the video size.
        grootVideoComponentBuilder.ADG(computedVideoSize);
        GrootVideoComponent component3 = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        component3.media = channelParams;
        // The callbacks wrap the channel player owner fetched from the injector at the start of
        // the build.
        component3.channelItemCallbacks = new ChannelItemCallbacks(channelPlayerOwner);

        ((GrootVideoComponent) grootVideoComponentBuilder.A03).storyProps = obj;
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).playerType = ChannelFeedVideoHelper.playerOrigin;
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).isInlineAutoplay = true;

        GrootVideoComponent component5 = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        ChannelLoaderHost channelParams3 = channelParams;
        // The event listener gets the channel loader host and the logging params. The callback
        // listener gets the funnel and analytics loggers, together with the channel context and
        // the video media.
        component5.richVideoPlayerContext = new ChannelEventListener(channelParams3, componentEvent);
        component5.richVideoPlayerCallbackListener = new ChannelLoggingListener(funnelLogger, channelContext, video, analyticsLogger);
        component5 = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        // Playback callbacks are attached only when channel playback is enabled in ChannelConfig2
        // and the channel context has callbacks. Otherwise the field is set to null.
        component5.playerPluginSelector = channelConfig.channelPlaybackEnabled && channelContext.callbacks != null
                ? new ChannelPlaybackCallbacks(channelContext, channelParams3, channelConfig, channelFeedVideoHelper)
                : null;

        // isFullscreen follows a gatekeeper check on the experiment store.
        boolean test = experimentStore2.gatekeepers.isEnabled(283875875162995L);
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).isFullscreen = test;
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).videoMedia = video;

        grootVideoComponentBuilder.A0k(0.0f);
        // Under this flag the attachment props get the original story holder, not the attachment
        // holder stored in storyProps.
        if (featureFlags10.useFeedUnit) {
            GrootVideoComponent component8 = (GrootVideoComponent) grootVideoComponentBuilder.A03;
            component8.attachmentProps = storyHolder;
        }
        // The task list from updateState is passed only when it exists. An empty list from
        // updateState is still passed.
        if (!(list == null)) {
            grootVideoComponentBuilder.ADY(list);
        }
        // The first list collects overlay components, the second header components and the third
        // plugins.
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        // Header components are filled only here, in this order. hideComponents depends on whether
        // this list ends up empty.
        if (experimentGate5.isControlsPluginEnabled()) {
            arrayList2.add(controlsPlugin);
            arrayList2.add(bmrPluginPack);
        }
        List arrayList3 = new ArrayList();
        // channelVideoPlugin is always the first plugin. The order of the adds below is the plugin
        // order.
        arrayList3.add(channelVideoPlugin);
        // The live inline pack is added right after channelVideoPlugin, only when fullscreen is
        // enabled in the ad-break config.
        if (adBreakConfigHolder.isFullscreenEnabled()) {
            arrayList3.add(liveInlinePluginPack);
        }
        // The layout config comes from componentHolder's lookup. Its descriptor is changed in
        // place before the config itself is added as a plugin.
        ChannelLayoutConfig channelLayoutConfig = (ChannelLayoutConfig) ServiceLocator2.getService(0, 34454, componentHolder.component);
        ChannelLayoutOptions layoutDescriptor = channelLayoutConfig.descriptor;

        // Rebuild is needed only when the surface changes
        boolean z = !"channel_feed".equals(layoutDescriptor.surface);
        layoutDescriptor.needsRebuild = z;
        // The surface is overwritten only after needsRebuild has been computed from its old value.
        layoutDescriptor.surface = "channel_feed";
        layoutDescriptor.style = PositionType.ABSOLUTE;
        if ("channel_feed".equals("channel_feed")) {
            layoutDescriptor.style = PositionType.RELATIVE;
        }
        arrayList3.add(channelLayoutConfig);
        // The attribution plugin is added only when attribution is enabled in ChannelConfig2.
        if (channelConfig.attributionEnabled) {
            arrayList3.add(channelAttributionPlugin);
        }
        // This plugin depends on a gatekeeper read through the ad-break settings holder's injector
        // context.
        if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, adBreakSettingsHolder.injectorContext))
                .isEnabled(285636800615219L)) {
            arrayList3.add(adBreakPluginF);
        }
        // This is the same autoplay manager from the channel context that was updated from the
        // media earlier. It is handed to the component at the end.
        AutoplayStateManager autoplayStateManager3 = channelContext.autoplayStateManager;
        // Chaining is the only thing that adds an overlay component. Without it, the overlay list
        // stays empty.
        if (experimentGate5.isChainingEnabled()) {
            // Under the chaining gate, one plugin pack goes to the plugin list and one plugin goes
            // to the overlay list.
            arrayList3.add(BreakPluginPack);
            arrayList.add(adBreakPluginK);
        }
        ((GrootVideoComponent) grootVideoComponentBuilder.A03).plugins = arrayList3;
        component = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        component.overlayComponents = arrayList;
        component.headerComponents = arrayList2;
        // True exactly when the controls plugin gate is off.
        component.hideComponents = arrayList2.isEmpty();

        // Layout events and the surface callback are the last properties set before ACn returns
        // the built component.
        EmptyLayoutEvents emptyLayoutEvents = new EmptyLayoutEvents();
        GrootVideoComponent component6 = (GrootVideoComponent) grootVideoComponentBuilder.A03;
        component6.displayInfo = emptyLayoutEvents;
        component6.surfaceCallback = channelContext.stateProvider;
        component6.autoplayStateManager = autoplayStateManager3;
        return grootVideoComponentBuilder.ACn();
    }

}
