/*
 * Builds a video player component for a living room feed story and wraps it in a container.
 * buildComponent reads the prop fields, looks up services through the injector, derives chaining,
 * story, tracking and plugin values, and writes them onto a GrootVideoComponent builder. A
 * callbacks object created in initStateSpec lives in the state container, is carried forward by
 * copyState and becomes the video component's session state. populateComponentContext and
 * bindContext move a ContextChain through the state container into callerContext.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

public final class LivingRoomFeedPlayerComponent extends Component {
    @Comparable(
            type = 12
    )
    public ComponentEvent comparableLoggingSpec;
    /**
     * Created in the constructor and returned by getStateContainer. It holds the callbacks that
     * buildComponent reads.
     */
    @Comparable(
            type = 14
    )
    public LivingRoomFeedPlayerStateContainer stateContainer;
    @Comparable(
            type = 13
    )
    public AutoplayComponentLogic interactionState;
    @Comparable(
            type = 13
    )
    public String videoIdOverride;
    @Comparable(
            type = 13
    )
    public PluginSelectorFactory trackingInfo;
    @Comparable(
            type = 13
    )
    public FeedType4 playbackState;
    @Comparable(
            type = 13
    )
    public ContextChain callerContext;
    @Comparable(
            type = 13
    )
    public GraphQLMedia media;
    /**
     * Used for every ServiceLocator2 lookup in this component. Unlike most fields, it carries no
     * Comparable annotation.
     */
    public ScopedProvider2 injector;
    @Comparable(
            type = 13
    )
    public ClickHandler videoPolicy;
    @Comparable(
            type = 13
    )
    public StoryHolder storyWrapper;
    @Comparable(
            type = 13
    )
    public VideoSize feedUnitBinder;
    @Comparable(
            type = 13
    )
    public PluginHolder pluginHolder;
    @Comparable(
            type = 13
    )
    public Object inputModel;
    @Comparable(
            type = 13
    )
    public GraphQLLivingRoomEntrySource entrySource;
    @Comparable(
            type = 13
    )
    public ClickLogger3 videoSession;
    @Comparable(
            type = 13
    )
    public PlaybackInfo2 playerState;
    @Comparable(
            type = 13
    )
    public RenderListener storyContext;
    @Comparable(
            type = 13
    )
    public Object rootModel;
    @Comparable(
            type = 13
    )
    public FeedVisibilityTracker feedbackTarget;
    /**
     * Passed to the video component as videoViewControllerOverride.
     */
    @Comparable(
            type = 13
    )
    public EventHandler2 headerSpec;
    @Comparable(
            type = 13
    )
    public AutoplayStateManager autoplayManager;
    public ComponentEvent loggingSpec;
    @Comparable(
            type = 13
    )
    public Object secondaryModel;
    @Comparable(
            type = 13
    )
    public EffectCallbacks playerOrigin;
    @Comparable(
            type = 13
    )
    public PlayerOrigin rootSource;

    /**
     * The injector comes from the service locator of the given Android context. The state
     * container starts without callbacks until initStateSpec fills them.
     */
    public LivingRoomFeedPlayerComponent(Context s) {
        super("LivingRoomFeedPlayerComponent");
        this.injector = new ScopedProvider2(6, ServiceLocator2.get(s));
        this.stateContainer = new LivingRoomFeedPlayerStateContainer();
    }

    /**
     * Runs in a fixed order. It resolves services and fills a missing logger, then derives the
     * chaining and story references. Next it builds the extra params and story info, chooses
     * plugins, and finally configures the video builder and puts it in a container. It reads the
     * callbacks that initStateSpec stored.
     */
    @Override
    public final Component buildComponent(ComponentContext2 componentContext) {
        Object object = this.inputModel;
        GraphQLMedia graphQLMedia = this.media;
        VideoSize videoSize = this.feedUnitBinder;
        EffectCallbacks richVideoPlayerCallbackListener = this.playerOrigin;
        PlaybackInfo2 playbackInfo2 = this.playerState;
        PluginHolder pluginHolder = this.pluginHolder;
        ComponentEvent componentEvent = this.comparableLoggingSpec;
        PlayerOrigin playerOrigin = this.rootSource;
        PluginSelectorFactory pluginSelectorFactory = this.trackingInfo;
        FeedType4 feedType4 = this.playbackState;
        ClickLogger3 clickGrandalfLogger = this.videoSession;
        AutoplayStateManager autoplayStateManager = this.autoplayManager;
        AutoplayComponentLogic componentLogic = this.interactionState;
        ClickHandler clickHandler = this.videoPolicy;
        StoryHolder storyHolder = this.storyWrapper;
        RenderListener renderListener = this.storyContext;
        FeedVisibilityTracker feedVisibilityTracker = this.feedbackTarget;
        Object object2 = this.rootModel;
        GraphQLLivingRoomEntrySource graphQLLivingRoomEntrySource = this.entrySource;
        String str = this.videoIdOverride;
        EventHandler2 eventHandler = this.headerSpec;
        // The ExperimentConfig5 lookup uses the same arguments as in initStateSpec, so both calls
        // get it from this component's injector.
        APAProviderShape0S0000000 paramsProvider = (APAProviderShape0S0000000) ServiceLocator2.lookup(4, 42139, this.injector);
        ComponentFactory componentFactory = (ComponentFactory) ServiceLocator2.lookup(5, 33652, this.injector);
        VideoPluginConfig videoPluginConfig = (VideoPluginConfig) ServiceLocator2.lookup(0, 16529, this.injector);
        AdBreakPluginFactory adBreakPluginFactory = (AdBreakPluginFactory) ServiceLocator2.lookup(1, 41136, this.injector);
        ExperimentConfig5 experimentConfig = (ExperimentConfig5) ServiceLocator2.lookup(2, 16582, this.injector);
        FeedPlayerCallbacks componentCallbacks = this.stateContainer.componentCallbacks;
        List list = null;
        // When no logger prop is given, one is created from the input model, so the later steps
        // always receive a logger.
        if (clickGrandalfLogger == null) {
            clickGrandalfLogger = componentFactory.createLogger(object, null, null, null);
        }
        StoryHolder resolve = AttachmentConverter.resolveStory(storyHolder);
        StoryRef storyRef = null;
        // storyText stays null when no story resolves or the story has no model. Otherwise the
        // model must be a GraphQLStory for the cast to succeed.
        String storyText = (resolve == null || resolve.model == null) ? null : ((GraphQLStory) resolve.model).AgN();
        VideoChainingParams videoChainingParams = null;
        // A non-empty videoIdOverride enables chaining params that pair the media's own video id
        // with the override. In that case the media must have a video id, or checkNotNull throws
        // NullPointerException with the given message.
        if (!TextUtils.isEmpty(str)) {
            String videoId = graphQLMedia.AEl();
            Preconditions.checkNotNull(videoId, "videoId is required for building");
            videoChainingParams = new VideoChainingParams(videoId, str, null, null, null, null, null);
        }
        GSTModelShape1S0000000 model = GraphQLModelUtil.extractModel(object);
        // A story reference is built only when the extracted model and both of its fields are
        // non-null; otherwise null is passed on.
        if (!(model == null || model.AHs(199) == null || model.AHg(1) == null)) {
            storyRef = new StoryRef(model.AHs(199), model.AHg(1));
        }
        // The argument before the size info is derived from rootModel only when rootModel and its
        // nested value are both non-null; otherwise it is null.
        ImmutableMap.Builder extraParamsBuilder = VideoParamsHelper.buildExtraParams(object, object2, graphQLMedia, storyRef, PlayerConfig2.EXTRA_SMALL, clickHandler, clickGrandalfLogger, videoChainingParams, PlayerOriginResolver.resolve(graphQLLivingRoomEntrySource, playerOrigin, feedType4), null, storyText, (object2 == null || GSTModelShape1S0000000.A29((ModelValue) object2, 2) == null) ? null : GSTModelShape1S0000000.A0W((ModelValue) GSTModelShape1S0000000.A29((ModelValue) object2, 2)), videoSize.sizeInfo);
        StoryHolder trackedStory = AttachmentConverter.resolveTrackedStory(storyHolder);
        // Tracking codes come from the tracked story when one resolves, and from the raw story
        // holder otherwise.
        ArrayNode trackingCodes = trackedStory != null ? ActionTracker.trackingCodes(trackedStory) : ActionTracker.fallbackTrackingCodes(storyHolder);
        StoryInfoParams storyInfoParams = new StoryInfoParams(trackingCodes);
        // Eligibility defaults to false and is checked only for a tracked story whose model is a
        // GraphQLStory.
        boolean z = false;
        if (trackedStory != null && (trackedStory.model instanceof GraphQLStory)) {
            z = AttachmentUtils2.isEligible(trackedStory);
        }
        storyInfoParams.eligible = z;
        storyInfoParams.autoplayReason = PlaybackReason.BY_LIVING_ROOM;
        VideoFeedStoryInfo videoFeedStoryInfo = new VideoFeedStoryInfo(storyInfoParams);
        List arrayList = new ArrayList();
        // The first build reads the boolean config and stores the result in pluginsEnabled on the
        // config object. Later builds reuse the stored Boolean without another lookup.
        if (videoPluginConfig.pluginsEnabled == null) {
            videoPluginConfig.pluginsEnabled = ((BooleanConfig) ServiceLocator2.lookup(0, 41690, videoPluginConfig.injector)).getBoolean(286495793485394L);
        }
        // With plugins disabled, the plugin list stays an empty ArrayList and the overlay list
        // stays null.
        if (videoPluginConfig.pluginsEnabled.booleanValue()) {
            arrayList = adBreakPluginFactory.getPlugins();
            list = adBreakPluginFactory.getBasePlugins();
        }
        ComponentBuilderCBuilderShape4_0S0400000 videoBuilder = GrootVideoComponent.createComponent(componentContext);
        videoBuilder.ADD(playbackInfo2);
        videoBuilder.ADR(playerOrigin);
        ((GrootVideoComponent) videoBuilder.A03).callerContext = null;
        ((GrootVideoComponent) videoBuilder.A03).videoFeedStoryInfo = videoFeedStoryInfo;
        final int i = R.color.browser_title_text_color;
        ((GrootVideoComponent) videoBuilder.A03).displayInfo = new VideoDisplayInfo();
        ((GrootVideoComponent) videoBuilder.A03).plugins = arrayList;
        ((GrootVideoComponent) videoBuilder.A03).overlayComponents = list;
        videoBuilder.ADG(videoSize);
        ((GrootVideoComponent) videoBuilder.A03).sessionState = componentCallbacks;
        videoBuilder.ACx(1.7777778f, 2);
        ((GrootVideoComponent) videoBuilder.A03).media = graphQLMedia;
        // The origin name is the entry source's enum name when an entry source is present, and
        // playerOrigin's originName otherwise. So playerOrigin must be non-null whenever
        // entrySource is null.
        final String name = graphQLLivingRoomEntrySource == null ? playerOrigin.originName : graphQLLivingRoomEntrySource.name();
        VideoPlayerParams videoPlayerParams = playbackInfo2.playerParams;
        // Player params from the playback info are used when present. Otherwise they are built
        // from the media, with true passed when there is no autoplay manager or its A06 check
        // returns true.
        if (videoPlayerParams == null) {
            videoPlayerParams = paramsProvider.A0e(null, graphQLMedia).toPlayerParams(false, autoplayStateManager == null || autoplayStateManager.A06());
        }
        VideoPlayerParamsBuilder paramsBuilder = VideoPlayerParams.A00();
        paramsBuilder.copyFrom(videoPlayerParams);
        // When the experiment is enabled for the input model, the feature flag is cleared. The
        // same check result is also passed to applyParams.
        if (experimentConfig.isEnabledFor(object)) {
            paramsBuilder.featureEnabled = false;
        }
        VideoParamsHelper.applyParams(paramsBuilder, object, videoFeedStoryInfo.A02, name, null, experimentConfig.isEnabledFor(object));
        videoBuilder.ADS(paramsBuilder.build());
        ((GrootVideoComponent) videoBuilder.A03).storyProps = storyHolder;
        ((GrootVideoComponent) videoBuilder.A03).visibilityListener = renderListener;
        ((GrootVideoComponent) videoBuilder.A03).feedVisibility = feedVisibilityTracker;
        ((GrootVideoComponent) videoBuilder.A03).autoplayStateManager = autoplayStateManager;
        ((GrootVideoComponent) videoBuilder.A03).playerController = componentLogic;
        ((GrootVideoComponent) videoBuilder.A03).useCardStyle = false;
        ((GrootVideoComponent) videoBuilder.A03).needCentering = true;
        ((GrootVideoComponent) videoBuilder.A03).pluginSelector = pluginSelectorFactory;
        ((GrootVideoComponent) videoBuilder.A03).extraParams = extraParamsBuilder.build();
        ((GrootVideoComponent) videoBuilder.A03).playbackCallbacks = pluginHolder;
        ((GrootVideoComponent) videoBuilder.A03).richVideoPlayerCallbackListener = richVideoPlayerCallbackListener;
        videoBuilder.ACU(componentEvent);
        ((GrootVideoComponent) videoBuilder.A03).index = i;
        ((GrootVideoComponent) videoBuilder.A03).videoViewControllerOverride = eventHandler;
        ((GrootVideoComponent) videoBuilder.A03).hideComponents = true;
        // The video builder is the container's only child, so the returned component is this
        // wrapper around the video.
        ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
        containerBuilder.setFlexValue(0.0f);
        containerBuilder.setAlignment(Alignment2.FLEX_START);
        videoBuilder.A0k(0.0f);
        containerBuilder.addChild(videoBuilder);
        return containerBuilder.component;
    }

    /**
     * Returns a copy of the parent container with a ContextChain entry. That entry is named after
     * this component and its parent is the current callerContext.
     */
    @Override
    public final StateContainer populateComponentContext(ComponentContext2 componentContext, StateContainer parentContainer) {
        StateContainer container = StateContainer.copyOf(parentContainer);
        container.put(ContextChain.class, new ContextChain("p", "LivingRoomFeedPlayerComponent", this.callerContext));
        return container;
    }

    /**
     * Creates the callbacks once for this component's state. They are stored only when the holder
     * ends up with a non-null value.
     */
    @Override
    public final void initStateSpec(ComponentContext2 componentContext) {
        StateHolder2 holder = new StateHolderImpl();
        ExperimentConfig5 experimentConfig = (ExperimentConfig5) ServiceLocator2.lookup(2, 16582, this.injector);
        holder.set(new FeedPlayerCallbacks(componentContext, experimentConfig));
        if (holder.value != null) {
            this.stateContainer.componentCallbacks = (FeedPlayerCallbacks) holder.value;
        }
    }

    /**
     * Carries the callbacks from the previous state to the next, so a new component instance keeps
     * the same callbacks. Both containers must be LivingRoomFeedPlayerStateContainer, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copyState(StateContainer2 previousState, StateContainer2 nextState) {
        LivingRoomFeedPlayerStateContainer previous = (LivingRoomFeedPlayerStateContainer) previousState;
        LivingRoomFeedPlayerStateContainer next = (LivingRoomFeedPlayerStateContainer) nextState;
        next.componentCallbacks = previous.componentCallbacks;
    }

    /**
     * A null container leaves callerContext unchanged. Otherwise callerContext takes whatever
     * ContextChain the container holds, which may be null.
     */
    @Override
    public final void bindContext(StateContainer container) {
        if (container == null) {
            return;
        }
        ContextChain contextChain = (ContextChain) container.get(ContextChain.class);
        this.callerContext = contextChain;
    }

    /**
     * Always permits caching of the render result.
     */
    @Override
    public final boolean canCacheRender() {
        return true;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateContainer;
    }
}
