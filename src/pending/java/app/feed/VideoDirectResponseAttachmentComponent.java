/*
 * Renders a direct-response video attachment as an InlineVideoAttachmentComponent inside a
 * container, and opens the matching overlay when the video is clicked or when a direct response
 * event for this story arrives. initState builds four state values once: playback info, autoplay
 * manager, event subscriber and a named log context. copyState carries them to the next state
 * container, and render and the handlers read them. Visibility handlers subscribe and unsubscribe
 * the subscriber, whose events come back through dispatchEvent by numeric event id. The click path
 * and the event path both build a controller with buildPlayerController and pass it to
 * startPlayback, which picks the listener to launch.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoDirectResponseAttachmentComponent extends Component {
    /**
     * Scoped lookup source for services; the ServiceLocator2.get calls in this class use indices 0
     * through 11.
     */
    public ScopedProvider2 injectionHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 attachmentModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RenderListener attachmentSource;
    /**
     * Registered by registerEventHandlers only when non-null, after being pointed at this
     * instance.
     */
    public ComponentRef eventHandlerHolder;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public VideoDirectResponseState componentState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;

    public VideoDirectResponseAttachmentComponent(Context context) {
        super("VideoDirectResponseAttachmentComponent");
        this.injectionHolder = new ScopedProvider2(12, ServiceLocator2.get(context));
        this.componentState = new VideoDirectResponseState();
    }

    /**
     * Builds the watch-and-more controller that serves as the click listener. The resolved story
     * and autoplay state feed an AutoplayListener wrapped in an AtomicReference, and the surface
     * tag comes from the feed unit's source type. num is the entry point: EntryPoints.DEFAULT for
     * clicks, and the event's own entry point for direct response events.
     */
    public static WatchAndMoreClickListener buildPlayerController(StoryHolder feedProps, PlaybackInfo2 playbackInfo, AutoplayStateManager autoplayStateManager, RenderListener renderListener, WatchAndMoreControllerFactory watchAndMoreControllerFactory, Integer num) {
        StoryHolder resolve = AttachmentConverter.resolve(feedProps);
        // Throws NullPointerException when the story cannot be resolved, before any controller is
        // built.
        Preconditions.checkNotNull(resolve);
        AutoplayListener autoplayListener = new AutoplayListener(autoplayStateManager, playbackInfo, resolve);
        AtomicReference atomicReference = new AtomicReference<>();
        atomicReference.set(autoplayListener);
        return watchAndMoreControllerFactory.createController(renderListener, feedProps, atomicReference, SurfaceTagResolver.resolveSurfaceTag(((FeedSourceData) renderListener).getSourceType(), null), playbackInfo, autoplayStateManager, watchAndMoreControllerFactory.buildLauncher(feedProps), null, num);
    }

    /**
     * Picks which overlay to launch, checking in this order. A playable attachment gets a
     * PlayableAttachmentClickListener. An eligible attachment gets an
     * ActionAttachmentClickListener with the clicked view. Otherwise the given watch-and-more
     * listener is used, and if there is none, only an error is reported. view is null on the event
     * path.
     */
    public static void startPlayback(ComponentContext2 c, WatchAndMoreClickListener clickListener, LogContext3 logContext3, StoryHolder feedProps, ErrorReporter2 errorReporter, RenderListener renderListener, APAProviderShape0S0000000 aPAProvider, APAProviderShape0S0000000 aPAProvider2, OverlayLauncher overlayLauncher, APAProviderShape0S0000000 aPAProvider3, CacheProvider cacheProvider, View view) {
        if (PlayableAttachmentChecker.isPlayable((GraphQLStoryAttachment) feedProps.attachment)) {
            PlayableAttachmentClickListener playableClickListener = new PlayableAttachmentClickListener(aPAProvider, feedProps);
            playableClickListener.logContext = logContext3;
            overlayLauncher.launch(c.context, new OverlayCallback(playableClickListener));
        } else if (AttachmentEligibilityChecker.isEligible((GraphQLStoryAttachment) feedProps.attachment)) {
            overlayLauncher.launch(c.context, new OverlayCallback(new ActionAttachmentClickListener(aPAProvider2, feedProps, logContext3, (ActionHost) renderListener, view)));
        } else if (clickListener == null) {
            errorReporter.report("VIDEO_DR", "Click listener is null. hasPlayableAtt[" + PlayableAttachmentChecker.isPlayable((GraphQLStoryAttachment) feedProps.attachment) + "]");
        } else {
            // When a log context is present, it gets the LCF suffix and a tag before being handed
            // to the listener. Without one, the listener's logContext is set to null.
            if (logContext3 != null) {
                aPAProvider3.A01(cacheProvider);
                logContext3 = LogContext3.withSuffix(logContext3, "LCF");
                ExperienceTags.tag(logContext3, 13);
            }
            clickListener.logContext = logContext3;
            overlayLauncher.launch(c.context, new OverlayCallback(clickListener));
        }
    }

    @Override
    public final Component render(ComponentContext2 c) {
        StoryHolder feedProps = this.storyProps;
        RenderListener renderListener = this.attachmentSource;
        ScopedProvider2 scopedProvider2 = this.injectionHolder;
        AttachmentUtils attachmentUtils = (AttachmentUtils) ServiceLocator2.get(11, 32773, scopedProvider2);
        WatchAndMoreControllerFactory watchAndMoreControllerFactory = (WatchAndMoreControllerFactory) ServiceLocator2.get(10, 41203, scopedProvider2);
        VideoDirectResponseState videoDirectResponseState = this.componentState;
        PlaybackInfo2 playbackInfo2 = videoDirectResponseState.playerOrigin;
        AutoplayStateManager autoplayStateManager = videoDirectResponseState.autoplayManager;
        VideoDirectResponseEventSubscriber videoDirectResponseEventSubscriber = videoDirectResponseState.subscriber;
        if (!attachmentUtils.isEligible(feedProps)) {
            return null;
        }
        // Same surface tag that buildPlayerController computes, so the eligibility check here and
        // the click path use the same inputs.
        PlayerOrigin resolveSurfaceTag = SurfaceTagResolver.resolveSurfaceTag(((FeedSourceData) renderListener).getSourceType(), null);
        ComponentBuilderCBuilderShape4_0S0400000 create = new ComponentBuilderCBuilderShape4_0S0400000(303);
        ComponentBuilderCBuilderShape4_0S0400000.A4q(create, c, new InlineVideoAttachmentComponent(c.context));
        ((InlineVideoAttachmentComponent) create.A03).attachmentItem = feedProps;
        ((BitSet) create.A00).set(0);
        InlineVideoAttachmentComponent inlineVideoAttachmentComponent = (InlineVideoAttachmentComponent) create.A03;
        inlineVideoAttachmentComponent.videoOptions = playbackInfo2;
        inlineVideoAttachmentComponent.autoplayManager = autoplayStateManager;
        inlineVideoAttachmentComponent.feedUnit = renderListener;
        ((BitSet) create.A00).set(1);
        StoryHolder resolve = AttachmentConverter.resolve(feedProps);
        Preconditions.checkNotNull(resolve);
        WatchAndMoreLauncher buildLauncher = watchAndMoreControllerFactory.buildLauncher(feedProps);
        boolean canOpenWatchAndMore;
        // Without playback info, watch-and-more is ruled out and the reason is logged instead of
        // calling canOpenWatchAndMore.
        if (playbackInfo2 == null) {
            watchAndMoreControllerFactory.logger.logEvent(resolve, (GraphQLStoryAttachment) feedProps.attachment, "Not log page URL", "empty_controller_or_playerorigin");
            canOpenWatchAndMore = false;
        } else {
            canOpenWatchAndMore = watchAndMoreControllerFactory.canOpenWatchAndMore(feedProps, resolve, resolveSurfaceTag, buildLauncher);
        }
        // The click handler is attached only when watch-and-more can open or the attachment is
        // playable or eligible, the conditions startPlayback acts on; otherwise the video gets no
        // click handler. The id -1351902487 selects the click case in dispatchEvent.
        if (canOpenWatchAndMore || PlayableAttachmentChecker.isPlayable((GraphQLStoryAttachment) feedProps.attachment) || AttachmentEligibilityChecker.isEligible((GraphQLStoryAttachment) feedProps.attachment)) {
            ((InlineVideoAttachmentComponent) create.A03).clickHandler = ComponentEventDispatcher.createHandler(VideoDirectResponseAttachmentComponent.class, c, -1351902487, new Object[]{c});
        }
        // Points the subscriber at this render's context, so the events it receives are dispatched
        // against the latest context rather than the one from initState.
        videoDirectResponseEventSubscriber.contextReference = new WeakReference<>(c);
        ContainerBuilder create2 = ContainerFactory.create(c);
        create.A0k(0.0f);
        create.A0j(1.0f);
        create.A1y("com.facebook.feedplugins.video.components.VideoDirectResponseAttachmentComponentSpec");
        create2.child(create);
        // Subscribes while visible and unsubscribes once invisible.
        create2.visibleHandler(ComponentEventDispatcher.createHandler(VideoDirectResponseAttachmentComponent.class, c, 1803022739, new Object[]{c}));
        // The id 1803022739 selects the subscribe case in dispatchEvent and -1932591986 the
        // unsubscribe case; with a null subscriber, both do nothing.
        create2.invisibleHandler(ComponentEventDispatcher.createHandler(VideoDirectResponseAttachmentComponent.class, c, -1932591986, new Object[]{c}));
        return create2.container;
    }

    @Override
    public final TreeProps2 addRenderParams(ComponentContext2 c, TreeProps2 props) {
        TreeProps2 copy = TreeProps2.copy(props);
        copy.put(LogContext3.class, ExperienceTags.tag(this.componentState.attachment, 15));
        return copy;
    }

    @Override
    public final void initState(ComponentContext2 c) {
        StateHolder2 playbackHolder = new StateHolderImpl();
        StateHolder2 autoplayHolder = new StateHolderImpl();
        StateHolder2 subscriberHolder = new StateHolderImpl();
        StateHolder2 logContextHolder = new StateHolderImpl();
        StoryHolder feedProps = this.storyProps;
        ScopedProvider2 scopedProvider2 = this.injectionHolder;
        EventSubscriptionManager subscriptionManager = (EventSubscriptionManager) ServiceLocator2.get(2, 16581, scopedProvider2);
        APAProviderShape0S0000000 aPAProvider = (APAProviderShape0S0000000) ServiceLocator2.get(1, 42178, scopedProvider2);
        LogContext3 logContext3 = this.attachmentModel;
        StoryHolder resolve = AttachmentConverter.resolve(feedProps);
        // Throws before any state is stored if the story cannot be resolved.
        Preconditions.checkNotNull(resolve);
        playbackHolder.add(new PlaybackStateHolder());
        logContextHolder.add(LogContext3.withName(logContext3, "VideoDirectResponseAttachmentComponent"));
        autoplayHolder.add(aPAProvider.A09(resolve, ((GraphQLStoryAttachment) feedProps.attachment).ADM(), -1));
        // The subscriber is not subscribed yet: creating it only stores the context and the
        // manager, and subscription waits for the visible event.
        subscriberHolder.add(new VideoDirectResponseEventSubscriber(c, subscriptionManager));
        VideoDirectResponseState videoDirectResponseState = this.componentState;
        videoDirectResponseState.playerOrigin = (PlaybackInfo2) playbackHolder.value;
        videoDirectResponseState.autoplayManager = (AutoplayStateManager) autoplayHolder.value;
        videoDirectResponseState.subscriber = (VideoDirectResponseEventSubscriber) subscriberHolder.value;
        videoDirectResponseState.attachment = (LogContext3) logContextHolder.value;
    }

    @Override
    public final void copyState(StateContainer2 previous, StateContainer2 next) {
        VideoDirectResponseState videoDirectResponseState = (VideoDirectResponseState) previous;
        VideoDirectResponseState videoDirectResponseState2 = (VideoDirectResponseState) next;
        videoDirectResponseState2.autoplayManager = videoDirectResponseState.autoplayManager;
        videoDirectResponseState2.subscriber = videoDirectResponseState.subscriber;
        videoDirectResponseState2.attachment = videoDirectResponseState.attachment;
        videoDirectResponseState2.playerOrigin = videoDirectResponseState.playerOrigin;
    }

    @Override
    public final void applyPersistentState(TreeProps2 props) {
        if (props != null) {
            this.attachmentModel = (LogContext3) props.get(LogContext3.class);
        }
    }

    @Override
    public final Component makeCopy() {
        VideoDirectResponseAttachmentComponent videoDirectResponseAttachmentComponent = (VideoDirectResponseAttachmentComponent) super.makeCopy();
        videoDirectResponseAttachmentComponent.componentState = new VideoDirectResponseState();
        return videoDirectResponseAttachmentComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.componentState;
    }

    @Override
    public final void registerEventHandlers(BridgeRegistry registry) {
        ComponentRef ref = this.eventHandlerHolder;
        if (ref != null) {
            ref.component = this;
            registry.add(ref);
        }
    }

    @Override
    public final Object handleClickEvent(ComponentRef ref, Object obj, Object[] objArr) {
        if (ref.id != -1719521259) {
            return null;
        }
        ViewEvent viewEvent = (ViewEvent) obj;
        VideoDirectResponseAttachmentComponent videoDirectResponseAttachmentComponent = (VideoDirectResponseAttachmentComponent) ref.component;
        ComponentContext2 componentContext2 = videoDirectResponseAttachmentComponent.componentContext;
        StoryHolder feedProps = videoDirectResponseAttachmentComponent.storyProps;
        RenderListener renderListener = videoDirectResponseAttachmentComponent.attachmentSource;
        ScopedProvider2 scopedProvider2 = this.injectionHolder;
        WatchAndMoreControllerFactory watchAndMoreControllerFactory = (WatchAndMoreControllerFactory) ServiceLocator2.get(10, 41203, scopedProvider2);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.get(3, 41602, scopedProvider2);
        APAProviderShape0S0000000 aPAProvider = (APAProviderShape0S0000000) ServiceLocator2.get(5, 42337, scopedProvider2);
        APAProviderShape0S0000000 aPAProvider2 = (APAProviderShape0S0000000) ServiceLocator2.get(4, 42147, scopedProvider2);
        OverlayLauncher overlayLauncher = (OverlayLauncher) ServiceLocator2.get(8, 33881, scopedProvider2);
        APAProviderShape0S0000000 aPAProvider3 = (APAProviderShape0S0000000) ServiceLocator2.get(0, 42161, scopedProvider2);
        CacheProvider cacheProvider = (CacheProvider) ServiceLocator2.get(7, 17543, scopedProvider2);
        PropsMapper3 propsMapper3 = (PropsMapper3) ServiceLocator2.get(9, 16494, scopedProvider2);
        VideoDirectResponseState videoDirectResponseState = videoDirectResponseAttachmentComponent.componentState;
        LogContext3 logContext3 = videoDirectResponseState.attachment;
        WatchAndMoreClickListener clickListener = buildPlayerController(feedProps, videoDirectResponseState.playerOrigin, videoDirectResponseState.autoplayManager, renderListener, watchAndMoreControllerFactory, EntryPoints.DEFAULT);
        // Tracing of the click starts only when the mapper reports it enabled, and before the
        // overlay is launched.
        if (propsMapper3.isEnabled()) {
            Tracer.startTrace("click_on_video");
        }
        startPlayback(componentContext2, clickListener, logContext3, feedProps, errorReporter, renderListener, aPAProvider, aPAProvider2, overlayLauncher, aPAProvider3, cacheProvider, viewEvent.view);
        return null;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent handler, Object obj) {
        switch (handler.eventId) {
            // Invisible: unsubscribes the state's subscriber; a null subscriber falls through to
            // the final return null.
            case -1932591986: {
                VideoDirectResponseEventSubscriber videoDirectResponseEventSubscriber = ((VideoDirectResponseAttachmentComponent) handler.instance).componentState.subscriber;
                if (videoDirectResponseEventSubscriber != null) {
                    videoDirectResponseEventSubscriber.subscriptionManager.unsubscribe(videoDirectResponseEventSubscriber);
                    return null;
                }
                break;
            }
            // Click on the video: looks up services on each click, builds a controller with the
            // default entry point, and hands it and the clicked view to startPlayback.
            case -1351902487: {
                ViewEvent viewEvent = (ViewEvent) obj;
                ComponentContext2 componentContext2 = (ComponentContext2) handler.args[0];
                VideoDirectResponseAttachmentComponent component = (VideoDirectResponseAttachmentComponent) handler.instance;
                StoryHolder feedProps = component.storyProps;
                RenderListener renderListener = component.attachmentSource;
                ScopedProvider2 scopedProvider2 = this.injectionHolder;
                WatchAndMoreControllerFactory watchAndMoreControllerFactory = (WatchAndMoreControllerFactory) ServiceLocator2.get(10, 41203, scopedProvider2);
                ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.get(3, 41602, scopedProvider2);
                APAProviderShape0S0000000 aPAProvider = (APAProviderShape0S0000000) ServiceLocator2.get(5, 42337, scopedProvider2);
                APAProviderShape0S0000000 aPAProvider2 = (APAProviderShape0S0000000) ServiceLocator2.get(4, 42147, scopedProvider2);
                OverlayLauncher overlayLauncher = (OverlayLauncher) ServiceLocator2.get(8, 33881, scopedProvider2);
                APAProviderShape0S0000000 aPAProvider3 = (APAProviderShape0S0000000) ServiceLocator2.get(0, 42161, scopedProvider2);
                CacheProvider cacheProvider = (CacheProvider) ServiceLocator2.get(7, 17543, scopedProvider2);
                PropsMapper3 propsMapper3 = (PropsMapper3) ServiceLocator2.get(9, 16494, scopedProvider2);
                VideoDirectResponseState videoDirectResponseState = component.componentState;
                LogContext3 logContext3 = videoDirectResponseState.attachment;
                WatchAndMoreClickListener clickListener = buildPlayerController(feedProps, videoDirectResponseState.playerOrigin, videoDirectResponseState.autoplayManager, renderListener, watchAndMoreControllerFactory, EntryPoints.DEFAULT);
                if (propsMapper3.isEnabled()) {
                    Tracer.startTrace("click_on_video");
                }
                startPlayback(componentContext2, clickListener, logContext3, feedProps, errorReporter, renderListener, aPAProvider, aPAProvider2, overlayLauncher, aPAProvider3, cacheProvider, viewEvent.view);
                return null;
            }
            // Forwards the event object unchanged to ComponentEventDispatcher, using the context
            // from the handler's first argument.
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) handler.args[0], (ComponentEvent2) obj);
                return null;
            // Direct response event from the subscriber, carrying a payload, an entry point and
            // extras.
            case 521090447: {
                DirectResponseParams params = (DirectResponseParams) obj;
                ComponentContext2 componentContext22 = (ComponentContext2) handler.args[0];
                ArrayNode arrayNode = params.payload;
                Integer num = params.entryPoint;
                Bundle bundle = params.extras;
                VideoDirectResponseAttachmentComponent component = (VideoDirectResponseAttachmentComponent) handler.instance;
                StoryHolder feedProps2 = component.storyProps;
                RenderListener renderListener2 = component.attachmentSource;
                ScopedProvider2 scopedProvider22 = this.injectionHolder;
                WatchAndMoreControllerFactory watchAndMoreControllerFactory2 = (WatchAndMoreControllerFactory) ServiceLocator2.get(10, 41203, scopedProvider22);
                LinkNavigator linkNavigator = (LinkNavigator) ServiceLocator2.get(6, 33883, scopedProvider22);
                ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.get(3, 41602, scopedProvider22);
                APAProviderShape0S0000000 aPAProvider4 = (APAProviderShape0S0000000) ServiceLocator2.get(5, 42337, scopedProvider22);
                APAProviderShape0S0000000 aPAProvider5 = (APAProviderShape0S0000000) ServiceLocator2.get(4, 42147, scopedProvider22);
                OverlayLauncher overlayLauncher2 = (OverlayLauncher) ServiceLocator2.get(8, 33881, scopedProvider22);
                APAProviderShape0S0000000 aPAProvider6 = (APAProviderShape0S0000000) ServiceLocator2.get(0, 42161, scopedProvider22);
                CacheProvider cacheProvider2 = (CacheProvider) ServiceLocator2.get(7, 17543, scopedProvider22);
                VideoDirectResponseState videoDirectResponseState2 = component.componentState;
                LogContext3 logContext32 = videoDirectResponseState2.attachment;
                PlaybackInfo2 playbackInfo2 = videoDirectResponseState2.playerOrigin;
                AutoplayStateManager autoplayStateManager = videoDirectResponseState2.autoplayManager;
                // Only reacts to events whose payload belongs to this attachment.
                if (arrayNode != null && arrayNode.equals(linkNavigator.getTrackingCodes(feedProps2))) {
                    // Non-empty extras are stored on the factory before buildPlayerController
                    // runs; empty extras leave any earlier value in place.
                    if (!bundle.isEmpty()) {
                        watchAndMoreControllerFactory2.extras = bundle;
                    }
                    // Uses the event's entry point instead of the default and passes no view, so
                    // an eligible attachment gets a null view.
                    startPlayback(componentContext22, buildPlayerController(feedProps2, playbackInfo2, autoplayStateManager, renderListener2, watchAndMoreControllerFactory2, num), logContext32, feedProps2, errorReporter2, renderListener2, aPAProvider4, aPAProvider5, overlayLauncher2, aPAProvider6, cacheProvider2, null);
                    return null;
                }
                break;
            }
            // Visible: subscribes the state's subscriber, or does nothing when it is null.
            case 1803022739: {
                VideoDirectResponseEventSubscriber videoDirectResponseEventSubscriber = ((VideoDirectResponseAttachmentComponent) handler.instance).componentState.subscriber;
                if (videoDirectResponseEventSubscriber != null) {
                    videoDirectResponseEventSubscriber.subscriptionManager.subscribe(videoDirectResponseEventSubscriber);
                    return null;
                }
                break;
            }
            // State update requested by the subscriber: queues an asynchronous type 0 update
            // carrying the current playerOrigin, but only when the context has a scope.
            case 1803639205: {
                ComponentContext2 componentContext23 = (ComponentContext2) handler.args[0];
                PlaybackInfo2 playbackInfo = ((VideoDirectResponseAttachmentComponent) handler.instance).componentState.playerOrigin;
                if (componentContext23.scope != null) {
                    componentContext23.updateStateAsync(new StateUpdate(0, playbackInfo), "updateState:VideoDirectResponseAttachmentComponent.updatePersistentState");
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean supportsStateUpdates() {
        return true;
    }
}
