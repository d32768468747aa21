/*
 * Builds a video player layout for a media attachment shown in an on-feed messaging thread, and
 * plays or pauses it on user events. createInitialState creates a playback holder and an autoplay
 * manager and stores them in the state object. transferState hands both to each new instance, and
 * onCreateLayout reads them to configure a VideoPlayerComponent with a plugin, size, full-frame
 * crop, stream URI and aspect ratio. The two event handlers registered there route back into
 * onEvent, which reaches the player through the holder. populateScopedContext gives children a
 * derived ContextChain, and restoreSavedState reads one back.
 */
package app.feed;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.collect.ImmutableList;

/**
 * Plays a media attachment inside an on-feed messaging thread. Its playback holder and autoplay
 * manager are created once in createInitialState and carried over by transferState.
 */
public final class OnFeedMessagingVideoComponent extends Component {
    /**
     * Passed to the player and stored as the autoplay manager's dataLimitHolder.
     */
    public static final PlayerOrigin TAG = new PlayerOrigin(OriginSource.ON_FEED_MESSAGING, "message_video_attachment");
    /**
     * Set by restoreSavedState and used as the parent chain in populateScopedContext.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Read in createInitialState to build the autoplay manager, and on every layout for its size
     * and playable URL.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLMedia media;
    /**
     * Built in the constructor over the Context's locator; every ServiceLocator2 lookup in this
     * class resolves through it.
     */
    public ScopedProvider2 injector;
    /**
     * Starts empty and is filled by createInitialState or transferState; onEvent reaches it
     * through event.source.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public OnFeedMessagingVideoComponentState state;

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        GraphQLMedia media = this.media;
        ScopedProvider2 injector = this.injector;
        PluginSelector pluginSelector = (PluginSelector) ServiceLocator2.getService(1, 41190, injector);
        PluginProvider pluginProvider = (PluginProvider) ServiceLocator2.getService(2, 34459, injector);
        OnFeedMessagingVideoComponentState state = this.state;
        PlaybackInfo2 videoPlayerSpec = state.videoPlayerSpec;
        AutoplayStateManager autoplayManager = state.autoplayManager;
        // Set on the shared manager on every layout pass.
        autoplayManager.endCardShown = true;
        // The VideoSize, crop rectangle and aspect ratio below all derive from these two media
        // dimensions.
        ComponentOutput videoOutput = new ComponentOutput(media.getWidth(), media.getHeight());
        ComponentBuilderCBuilderShape4_0S0400000 videoBuilder = VideoPlayerComponent.create(c);
        videoBuilder.ADD(videoPlayerSpec);
        ImmutableList.Builder plugins = new ImmutableList.Builder();
        // The plugin comes from the plugin provider's own injector, and it is the only entry
        // added, so the list has exactly one plugin.
        plugins.add((VideoPlugin) ServiceLocator2.getService(0, 34461, pluginProvider.injector));
        ImmutableList pluginList = plugins.build();
        ((VideoPlayerComponent) videoBuilder.A03).plugins = pluginList;
        videoBuilder.ADR(TAG);
        VideoFeedStoryInfo videoFeedStoryInfo = new VideoFeedStoryInfo();
        ((VideoPlayerComponent) videoBuilder.A03).videoFeedStoryInfo = videoFeedStoryInfo;
        PlaybackConfig playbackConfig = new PlaybackConfig();
        VideoPlayerComponent playerComponent = (VideoPlayerComponent) videoBuilder.A03;
        playerComponent.playbackConfig = playbackConfig;
        playerComponent.extraConfig = null;
        int width = videoOutput.width;
        int height = videoOutput.height;
        videoBuilder.ADG(new VideoSize(width, height, width, height, height));
        // These handler ids must match the cases in onEvent: -1351902487 toggles play/pause and
        // -1932591986 only pauses.
        videoBuilder.ACU(ComponentEventDispatcher.newEventHandler(OnFeedMessagingVideoComponent.class, c, -1351902487, new Object[]{c}));
        videoBuilder.A1W(ComponentEventDispatcher.newEventHandler(OnFeedMessagingVideoComponent.class, c, -1932591986, new Object[]{c}));
        ((VideoPlayerComponent) videoBuilder.A03).media = media;
        // The URL is read here but parsed into a Uri only after the crop rectangle is computed.
        String playableUrl = media.getPlayableUrl();
        int sourceWidth = videoOutput.width;
        int sourceHeight = videoOutput.height;
        VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        float sourceW = sourceWidth;
        float sourceH = sourceHeight;
        float targetW = sourceWidth;
        float targetH = sourceHeight;
        // Insets that center-crop the source to the target aspect ratio
        float verticalInset = 0.0F;
        float horizontalInset;
        // Source and target sizes are equal here, so the else branch runs with zero insets, giving
        // the full frame. For 1920x1080 cropped to 1080x1080, scaledWidth is 1920 and each side
        // inset is 840/2/1920 = 0.21875.
        if (sourceW / sourceH > targetW / targetH) {
            float scaledWidth = sourceW * targetH / sourceH;
            horizontalInset = (scaledWidth - targetW) / 2.0F / scaledWidth;
        } else {
            float scaledHeight = sourceH * targetW / sourceW;
            verticalInset = (scaledHeight - targetH) / 2.0F / scaledHeight;
            horizontalInset = 0.0F;
        }
        // Normalized 0..1 coordinates.
        videoDataSourceBuilder.cropRect = new RectF(horizontalInset, verticalInset, 1.0F - horizontalInset, 1.0F - verticalInset);
        videoDataSourceBuilder.streamType = StreamType.FROM_STREAM;
        videoDataSourceBuilder.videoUri = Uri.parse(playableUrl);
        paramsBuilder.videoDataSource = videoDataSourceBuilder.build();
        paramsBuilder.hideSponsoredUi = false;
        paramsBuilder.isFullscreen = false;
        videoBuilder.ADS(paramsBuilder.build());
        ((VideoPlayerComponent) videoBuilder.A03).pluginSelector = pluginSelector;
        // The cast before dividing avoids integer division, e.g. 1280x720 gives 1.777… rather than
        // 1.
        videoBuilder.ACx((float) videoOutput.width / videoOutput.height, 2);
        ((VideoPlayerComponent) videoBuilder.A03).autoplayStateManager = autoplayManager;
        videoBuilder.A0j(1.0F);
        // The built player component is the whole layout of this component.
        return videoBuilder.ACn();
    }

    @Override
    public final StateContainer populateScopedContext(ComponentContext2 c, StateContainer container) {
        StateContainer scopedContext = StateContainer.copy(container);
        // Descendants see a ContextChain whose parent is this component's chain.
        scopedContext.put(ContextChain.class, new ContextChain("p", "OnFeedMessagingVideoComponent", this.contextChain));
        return scopedContext;
    }

    @Override
    public final void createInitialState(ComponentContext2 c) {
        // Each value goes through a SimpleStateValue holder before being unwrapped into the state
        // object at the end.
        StateValue stateHolder = new SimpleStateValue();
        StateValue autoplayStateManager = new SimpleStateValue();
        GraphQLMedia media = this.media;
        APAProviderShape0S0000000 autoplayStateManagerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42178, this.injector);
        stateHolder.set(new PlaybackStateHolder());
        autoplayStateManager.set(autoplayStateManagerProvider.createAutoplayStateManager(null, media, -1));
        ((AutoplayStateManager) autoplayStateManager.value).updateFromMedia(media);
        AutoplayStateManager manager = (AutoplayStateManager) autoplayStateManager.value;
        manager.dataLimitHolder = TAG;
        // Both fields must be set before the first onCreateLayout, which dereferences them without
        // null checks.
        OnFeedMessagingVideoComponentState state = this.state;
        state.videoPlayerSpec = (PlaybackInfo2) stateHolder.value;
        state.autoplayManager = manager;
    }

    @Override
    public final void transferState(StateContainer2 oldState, StateContainer2 newState) {
        OnFeedMessagingVideoComponentState oldOnFeedMessagingVideoComponentState = (OnFeedMessagingVideoComponentState) oldState;
        OnFeedMessagingVideoComponentState newOnFeedMessagingVideoComponentState = (OnFeedMessagingVideoComponentState) newState;
        // Keeps the same manager and holder objects, so playback survives re-creation of the
        // component.
        newOnFeedMessagingVideoComponentState.autoplayManager = oldOnFeedMessagingVideoComponentState.autoplayManager;
        newOnFeedMessagingVideoComponentState.videoPlayerSpec = oldOnFeedMessagingVideoComponentState.videoPlayerSpec;
    }

    @Override
    public final void restoreSavedState(StateContainer scopedContext) {
        // A null scoped context leaves contextChain unchanged.
        if (scopedContext != null) {
            // Replaces contextChain with the container's ContextChain entry, whatever it holds.
            this.contextChain = (ContextChain) scopedContext.get(ContextChain.class);
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object eventState) {
        PlaybackInfo2 videoPlayerSpec;
        RichVideoPlayer richVideoPlayer;
        // Dispatches on the handler id, and ids not listed here fall through to return null.
        switch (event.id) {
            case -1932591986:
                // State is read from the component that created the handler (event.source), not
                // from the instance receiving the call.
                videoPlayerSpec = ((OnFeedMessagingVideoComponent) event.source).state.videoPlayerSpec;
                // Ignored until a player exists.
                if (videoPlayerSpec.getPlayerInfo() == null || videoPlayerSpec.getPlayerInfo().getRichVideoPlayer() == null) {
                    return null;
                }
                richVideoPlayer = videoPlayerSpec.getPlayerInfo().getRichVideoPlayer();
                // Pause is called only while playing, so a pause event on a stopped player has no
                // effect.
                if (richVideoPlayer.isPlaying()) {
                    richVideoPlayer.pause(PlaybackReason.BY_USER);
                }
                break;
            case -1351902487:
                videoPlayerSpec = ((OnFeedMessagingVideoComponent) event.source).state.videoPlayerSpec;
                if (videoPlayerSpec.getPlayerInfo() == null || videoPlayerSpec.getPlayerInfo().getRichVideoPlayer() == null) {
                    return null;
                }
                richVideoPlayer = videoPlayerSpec.getPlayerInfo().getRichVideoPlayer();
                // Play and pause are both tagged BY_USER, so toggling records a user action either
                // way.
                if (!richVideoPlayer.isPlaying()) {
                    richVideoPlayer.play(PlaybackReason.BY_USER);
                } else {
                    richVideoPlayer.pause(PlaybackReason.BY_USER);
                }
                break;
            case -1048037474:
                // Forwards eventState using the context passed as the first parameter.
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.params[0], (ComponentEvent2) eventState);
                break;
        }
        return null;
    }

    @Override
    public final boolean isStateful() {
        // Marks the component as holding state, which createInitialState and transferState depend
        // on.
        return true;
    }

    public OnFeedMessagingVideoComponent(Context context) {
        super("OnFeedMessagingVideoComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        // Scope 3 over the context's locator; the plugin and autoplay manager lookups run through
        // this provider.
        this.injector = new ScopedProvider2(3, locator);
        // Empty until createInitialState fills it.
        this.state = new OnFeedMessagingVideoComponentState();
    }
}
