/*
 * Builds a full-screen video player component for one short-form story and drives its playback
 * from visibility changes. buildLayout reads the story's video and media subtrees, fills fixed
 * player parameters (no autoplay, hidden sponsored UI), sizes the player from the media or the
 * screen, and attaches a visibility handler under event id -1823397085. handleVisibilityEvent
 * receives that id, finds the player registered for the story's video under VIEWER_SOURCE, and
 * then either starts it at full volume or pauses it, rewinds it and mutes it. Services come from
 * mInjector, which the constructor creates, and the props come from the component instance carried
 * by the event.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.List;

public final class ShortFormVideoViewerComponent extends Component {
    /**
     * The same origin is given to the player at build time and used to look the player up in the
     * registry, so the two must match.
     */
    public static final PlayerOrigin VIEWER_SOURCE = new PlayerOrigin(OriginSource.NEWSFEED, "fb_shorts_viewer");
    /**
     * Measured in percent, on the same scale as percentVisible. The handler also uses 100 minus
     * this value as the pause bound.
     */
    @Comparable(type = 1)
    public double mVisibilityThreshold;
    @Comparable(type = 13)
    public GSTModelShape mStory;
    @Comparable(type = 13)
    public ViewerFragmentHolder mSurfaceContext;
    @Comparable(type = 13)
    public String mVideoId;
    public ScopedProvider2 mInjector;

    public ShortFormVideoViewerComponent(Context context) {
        super("ShortFormVideoViewerVideoComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // The first argument of each getService call on this provider picks a slot within it.
        this.mInjector = new ScopedProvider2(7, serviceLocator);
    }

    @Override
    public final Component buildLayout(ComponentContext2 componentContext2) {
        GSTModelShape story = this.mStory;
        ShortFormPlugin shortFormPlugin = (ShortFormPlugin) ServiceLocator2.getService(5, 42080, this.mInjector);
        DelightsFrequencyLimiter screenSizeProvider = (DelightsFrequencyLimiter) ServiceLocator2.getService(3, 8988, this.mInjector);
        // Both lookups start from the same child of the story, so video and media are sibling
        // subtrees.
        GSTModelShape video = story.getTree(1658).getTree(1994);
        GSTModelShape media = story.getTree(1658).getTree(1369);
        ComponentBuilderCBuilderShape4_0S0400000 builder = GrootVideoComponent.createComponent(componentContext2);
        builder.ADR(VIEWER_SOURCE);
        ((GrootVideoComponent) builder.A03).callerContext = null;
        List<PluginPack> asList = Arrays.asList(new PluginPack[]{shortFormPlugin});
        ((GrootVideoComponent) builder.A03).plugins = asList;
        String trackingCode = story.getString(481);
        // Tracking codes are passed as a JSON array that holds only this story's code.
        ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
        arrayNode.add(trackingCode);
        int startPosition = media.getInt(6);
        int videoWidth = media.getInt(12);
        int videoHeight = media.getInt(36);
        VideoPlayerParamsBuilder paramsBuilder = VideoPlayerParams.newBuilder();
        paramsBuilder.startPositionMs = startPosition;
        paramsBuilder.videoWidth = videoWidth;
        paramsBuilder.videoHeight = videoHeight;
        // Autoplay stays off because handleVisibilityEvent starts playback itself once the
        // threshold is met.
        paramsBuilder.autoplay = false;
        paramsBuilder.hideSponsoredUi = true;
        paramsBuilder.isFullscreen = true;
        paramsBuilder.useDependencyProvider = true;
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        videoDataSourceBuilder.videoUri = ImageUriFactory.parse(media.getString(339));
        videoDataSourceBuilder.manifest = media.getString(342);
        // Marks the data source as a stream, so the manifest string goes along with the URI.
        videoDataSourceBuilder.sourceType = VideoSourceType.FROM_STREAM;
        paramsBuilder.videoDataSource = videoDataSourceBuilder.build();
        paramsBuilder.videoDurationMs = media.getInt(69);
        paramsBuilder.videoId = video.getString(199);
        paramsBuilder.trackingCodes = arrayNode;
        builder.ADS(paramsBuilder.build());
        builder.ADD(new PlaybackStateHolder());
        // A missing width or height falls back to the screen size.
        int i;
        // A zero value is treated as missing. Example: media width 0, height 1920 on a screen 1080
        // wide gives i = 1080 and i2 = 1920.
        if (media.getInt(108) == 0) {
            i = screenSizeProvider.getWidth();
        } else {
            i = media.getInt(108);
        }
        int i2;
        if (media.getInt(37) == 0) {
            i2 = screenSizeProvider.getHeight();
        } else {
            i2 = media.getInt(37);
        }
        builder.ADG(new LiveCountResult(i, i2, i, i2, i2));
        // Recomputes exactly the same pair as above, so i and i2 hold the same values here.
        if (media.getInt(108) == 0) {
            i = screenSizeProvider.getWidth();
        } else {
            i = media.getInt(108);
        }
        if (media.getInt(37) == 0) {
            i2 = screenSizeProvider.getHeight();
        } else {
            i2 = media.getInt(37);
        }
        // Width over height as a float, for example 1080 / 1920 = 0.5625. A zero height divides to
        // infinity rather than throwing.
        builder.ACx(((float) i) / ((float) i2), 2);
        EmptyLayoutEvents emptyLayoutEvents = new EmptyLayoutEvents();
        ((GrootVideoComponent) builder.A03).displayInfo = emptyLayoutEvents;
        ((GrootVideoComponent) builder.A03).videoFeedStoryInfo = new VideoFeedStoryInfo();
        // Registers this class's handler under id -1823397085 with the context as its only
        // parameter. handleVisibilityEvent matches this id and reads params[0] back on the error
        // path.
        builder.A1a(ComponentEventDispatcher.create(ShortFormVideoViewerComponent.class, componentContext2, -1823397085, new Object[]{componentContext2}));
        return builder.ACn();
    }

    @Override
    public final Object handleVisibilityEvent(ComponentEvent componentEvent, Object obj) {
        int i = componentEvent.id;
        if (i == -1823397085) {
            float f = ((VisibilityChangedEvent) obj).percentVisible;
            // The props come from the instance carried by the event, while the services below come
            // from this component's own injector.
            ShortFormVideoViewerComponent component = (ShortFormVideoViewerComponent) componentEvent.instance;
            GSTModelShape story = component.mStory;
            double d = component.mVisibilityThreshold;
            ViewerFragmentHolder viewerFragmentHolder = component.mSurfaceContext;
            String str = component.mVideoId;
            VideoPlayerRegistry videoPlayerRegistry = (VideoPlayerRegistry) ServiceLocator2.getService(6, 16897, this.mInjector);
            ScrollAttemptState scrollAttemptState = (ScrollAttemptState) ServiceLocator2.getService(1, 8912, this.mInjector);
            FeatureGate featureGate3 = (FeatureGate) ServiceLocator2.getService(4, 8918, this.mInjector);
            ViewTimestampStore viewTimestampStore = (ViewTimestampStore) ServiceLocator2.getService(2, 8914, this.mInjector);
            MillisClock millisClock = (MillisClock) ServiceLocator2.getService(0, 26049, this.mInjector);
            // Finds the player under the story's video id and VIEWER_SOURCE. A null result ends
            // the handler without doing anything.
            VideoPlayer videoPlayer = videoPlayerRegistry.getChannel(story.getModel(1658).getModel(1994).getString(199), VIEWER_SOURCE).get();
            if (videoPlayer != null) {
                PlaybackState2 playerState = videoPlayer.getPlayerState();
                // Example with a threshold of 90: 95% visible plays, 10% or less pauses, and 50%
                // falls between the bounds and changes nothing. States that are already playing or
                // pausing, or trying to, are skipped so the command is not repeated.
                if (((double) f) >= d && !PlaybackState2.PLAYING.equals(playerState) && !PlaybackState2.ATTEMPT_TO_PLAY.equals(playerState)) {
                    Preconditions.checkNotNull(videoPlayer);
                    String videoId = story.getModel(1658).getModel(1994).getString(199);
                    PagerContext pagerContext = scrollAttemptState.listener;
                    // Throws NullPointerException when no pager listener is attached, so playback
                    // never starts in that case.
                    Preconditions.checkNotNull(pagerContext);
                    // The viewer-open performance marker ends only when the story sits at page
                    // index 1.
                    if (PagerContext.getPageIndex(pagerContext, videoId) == 1) {
                        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, scrollAttemptState.injector)).markerEnd(ViewerTriggerListener.VIEWER_OPEN_MARKER, (short) 2);
                    }
                    if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, featureGate3.injector)).isEnabled(285765650224057L, ExperimentOption.SHORT_FORM_VIEW_TRACKING)) {
                        // Seconds since the epoch, computed from the millisecond clock and cast to
                        // int.
                        ViewTimestamp viewTimestamp = new ViewTimestamp(videoId, (int) (millisClock.now() / 1000));
                        // Only the first view of a video is recorded; later plays leave the stored
                        // timestamp unchanged.
                        if (!viewTimestampStore.timestamps.containsKey(videoId)) {
                            viewTimestampStore.timestamps.put(videoId, viewTimestamp);
                        }
                    }
                    videoPlayer.play(PlaybackReason.BY_SHORT_FORM_VIDEO_FULLY_VISIBLE);
                    videoPlayer.setVolume(1.0f, PlaybackReason.BY_AUTOPLAY);
                    // The interstitial is shown only inside a viewer fragment, and only when the
                    // prop video id is non-empty and equals the story's own field 199.
                    if (viewerFragmentHolder != null && str != null && !str.isEmpty() && str.equals(story.getString(199))) {
                        InterstitialController2 interstitialController2 = (InterstitialController2) ServiceLocator2.getService(15, 16963, viewerFragmentHolder.fragment.injector);
                        Context context = (Context) ServiceLocator2.getService(9, 8222, viewerFragmentHolder.fragment.injector);
                        interstitialController2.show(context, ShortFormVideoViewerFragment.viewerTrigger, NuxController.class, null);
                    }
                } else if (((double) f) <= 100.0d - d && !PlaybackState2.PAUSED.equals(playerState) && !PlaybackState2.ATTEMPT_TO_PAUSE.equals(playerState)) {
                    Preconditions.checkNotNull(videoPlayer);
                    PlaybackReason playbackReason = PlaybackReason.BY_SHORT_FORM_VIDEO_INVISIBLE;
                    videoPlayer.pause(playbackReason);
                    // Rewinds to the start, so the next time the video becomes visible it plays
                    // from zero.
                    videoPlayer.seekTo(0, playbackReason);
                    videoPlayer.setVolume(0.0f, PlaybackReason.BY_AUTOPLAY);
                }
                return null;
            }
            return null;
        } else if (i != -1048037474) {
            return null;
        } else {
            ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ComponentErrorEvent) obj);
            return null;
        }
    }
}
