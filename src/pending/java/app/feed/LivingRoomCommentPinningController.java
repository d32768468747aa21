/*
 * Handles comment pinning for a living-room video. It sends pin and unpin GraphQL mutations and
 * runs two realtime subscriptions with itself as listener: one for pins, preceded by a fetch of
 * the current pin, and one for unpins. It also copies pinned-comment and session state into the
 * event analytics logger. Each network action first reads the video id from the inherited
 * commentState and proceeds only if the id exists and isCommentPinningEnabled() is true.
 * startSubscriptions and stopSubscriptions pair up through each subscriber's isSubscribed flag.
 */
package app.feed;

import android.content.DialogInterface;
import android.os.Handler;

import com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentPinningSubscriber;
import com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentUnpinningSubscriber;
import com.facebook.graphql.calls.GQLCallInputCInputShapeMutation;
import com.facebook.graphql.calls.GQLCallInputCInputShapeSubscription;
import com.facebook.graphql.query.GQSQStringShapeQuery;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShapeSubscription;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public final class LivingRoomCommentPinningController extends LivingRoomBaseController {
    public ScopedProvider2 $ul_mInjectionContext;
    /**
     * Lazy provider for the session object, created in the constructor and returned by
     * getSessionLazy.
     */
    public final LazyProvider2 sessionLazy;

    /**
     * Dialog clicks are ignored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final String getControllerName() {
        return "LivingRoomCommentPinningController";
    }

    /**
     * This controller supplies no comment header.
     */
    @Override
    public final CommentHeaderView getCommentHeader() {
        return null;
    }

    /**
     * Each of these getters resolves its collaborator from a fixed slot of the injection scope on
     * every call; no result is kept in a field.
     */
    @Override
    public final Handler getHandler() {
        return (Handler) ServiceLocator2.get(4, 8286, this.$ul_mInjectionContext);
    }

    @Override
    public final CountFormatter getInteractionController() {
        return (CountFormatter) ServiceLocator2.get(6, 16679, this.$ul_mInjectionContext);
    }

    @Override
    public final LiveVideoAnalyticsDataProvider getLiveVideoDataProvider() {
        return (LiveVideoAnalyticsDataProvider) ServiceLocator2.get(3, 16918, this.$ul_mInjectionContext);
    }

    @Override
    public final LiveEventsDataSource getLiveEventsDataSource() {
        return (LiveEventsDataSource) ServiceLocator2.get(8, 34290, this.$ul_mInjectionContext);
    }

    @Override
    public final FeedbackReactionSorter getPlayerPlugin() {
        return (FeedbackReactionSorter) ServiceLocator2.get(5, 33549, this.$ul_mInjectionContext);
    }

    @Override
    public final VideoPlaybackController getVideoPlaybackController() {
        return (VideoPlaybackController) ServiceLocator2.get(7, 33274, this.$ul_mInjectionContext);
    }

    @Override
    public final LazyProvider2 getSessionLazy() {
        return this.sessionLazy;
    }

    /**
     * Unpins the current comment. Without a video id, or with pinning disabled, it only calls
     * onUnpinSkipped and sends nothing.
     */
    public final void sendUnpinRequest() {
        CommentState commentState = super.commentState;
        String videoId = commentState != null ? commentState.getVideoId() : null;
        if (videoId == null || !isCommentPinningEnabled()) {
            onUnpinSkipped();
            return;
        }
        // The local pinned comment is cleared, and setCommentPinned(false) runs right after the
        // mutation is started. Nothing here waits for or reads the mutation's result.
        super.pinnedComment = null;
        LivingRoomDependencyHolder livingRoomDependencyHolder = (LivingRoomDependencyHolder) ServiceLocator2.get(2, 34331, this.$ul_mInjectionContext);
        if (videoId != null) {
            UnpinCommentRequestBuilder unpinCommentRequestBuilder = new UnpinCommentRequestBuilder();
            // The mutation input holds a string taken from the dependency holder's scope and the
            // video id, each at its fixed field index.
            GQLCallInputCInputShapeMutation callInput = new GQLCallInputCInputShapeMutation(114);
            callInput.setStringAt((String) ServiceLocator2.get(1, 8852, livingRoomDependencyHolder.$ul_mInjectionContext), 3);
            callInput.setStringAt(videoId, 58);
            unpinCommentRequestBuilder.setVariable("input", callInput);
            GraphQLRequest2 request = GraphQLRequest2.forMutation(unpinCommentRequestBuilder);
            ((GraphQLService2) ServiceLocator2.get(0, 8766, livingRoomDependencyHolder.$ul_mInjectionContext)).startMutation(request);
        }
        setCommentPinned(false);
    }

    @Override
    public final void resetAnalytics() {
        ((LiveEventAnalyticsLogger) ServiceLocator2.get(9, 34321, this.$ul_mInjectionContext)).reset();
    }

    @Override
    public final void populateAnalytics() {
        // Nothing is logged when no comment is pinned.
        LiveComment liveComment = super.pinnedComment;
        if (liveComment != null) {
            LiveEventAnalyticsLogger liveEventAnalyticsLogger = (LiveEventAnalyticsLogger) ServiceLocator2.get(9, 34321, this.$ul_mInjectionContext);
            liveEventAnalyticsLogger.eventComment = liveComment;
            liveEventAnalyticsLogger.eventState = super.liveEventsState;
            liveEventAnalyticsLogger.eventCommentId = liveComment.commentId;
            // Playback time, time offset, created time and elapsed time are all stored as strings
            // through String.valueOf.
            liveEventAnalyticsLogger.playbackTime = String.valueOf(getPlaybackTime());
            liveEventAnalyticsLogger.loggingSurface = getLoggingSurface();
            LiveEventAnalyticsLogger liveEventAnalyticsLogger2 = (LiveEventAnalyticsLogger) ServiceLocator2.get(9, 34321, this.$ul_mInjectionContext);
            liveEventAnalyticsLogger2.timeOffset = String.valueOf(super.timeOffset);
            LiveComment liveComment2 = super.pinnedComment;
            CommentAuthor commentAuthor = ((StoryItem) liveComment2).author;
            // The author id is null when the pinned comment has no author, and the session id is
            // null when there is no live events state.
            liveEventAnalyticsLogger2.authorId = commentAuthor == null ? null : commentAuthor.id;
            liveEventAnalyticsLogger2.createdTime = String.valueOf(liveComment2.createdAtTime);
            liveEventAnalyticsLogger2.feedbackId = liveComment2.feedbackId;
            liveEventAnalyticsLogger2.elapsedTime = String.valueOf(liveComment2.elapsedTimeSinceBroadcastStartMicrosec);
            liveEventAnalyticsLogger2.eventLoggingSource = super.loggingSource;
            LiveEventsState2 liveEventsState2 = super.liveEventsState;
            liveEventAnalyticsLogger2.eventSessionId = liveEventsState2 != null ? liveEventsState2.sessionId : null;
        }
    }

    @Override
    public final void populateLoggerState() {
        // Copies the current context and state into the logger on every call. pinnedCommentId is
        // written only when a comment is pinned, so with none pinned the logger keeps whatever id
        // it held before.
        LiveEventAnalyticsLogger liveEventAnalyticsLogger = (LiveEventAnalyticsLogger) ServiceLocator2.get(9, 34321, this.$ul_mInjectionContext);
        liveEventAnalyticsLogger.loggingContext = super.loggingContext;
        LiveComment liveComment = super.pinnedComment;
        liveEventAnalyticsLogger.pinnedComment = liveComment;
        liveEventAnalyticsLogger.commentState = super.commentState;
        liveEventAnalyticsLogger.liveEventsState = super.liveEventsState;
        liveEventAnalyticsLogger.loggingSource = super.loggingSource;
        if (liveComment != null) {
            liveEventAnalyticsLogger.pinnedCommentId = liveComment.commentId;
        }
    }

    @Override
    public final void sendVideoTimeOffset(LiveComment liveComment, float f) {
        CommentState commentState = super.commentState;
        String videoId = commentState != null ? commentState.getVideoId() : null;
        // Pins a comment at a playback offset. Nothing is sent without a video id, with pinning
        // disabled, or when the comment has no id. Local pinned state is not changed here.
        if (videoId != null && isCommentPinningEnabled()) {
            LivingRoomDependencyHolder livingRoomDependencyHolder = (LivingRoomDependencyHolder) ServiceLocator2.get(2, 34331, this.$ul_mInjectionContext);
            // The media type is derived from the current live events state and sent with the pin.
            String mediaType = MediaTypeChecker.getMediaType(super.liveEventsState);
            if (liveComment.commentId != null && videoId != null) {
                PinCommentRequestBuilder pinCommentRequestBuilder = new PinCommentRequestBuilder();
                GQLCallInputCInputShapeMutation callInput = new GQLCallInputCInputShapeMutation(108);
                callInput.setStringAt((String) ServiceLocator2.get(1, 8852, livingRoomDependencyHolder.$ul_mInjectionContext), 3);
                callInput.setStringAt(videoId, 58);
                callInput.setStringAt(liveComment.commentId, 24);
                callInput.setStringAt(mediaType, 73);
                // The offset is rounded to the nearest int: 12.4 becomes 12, and 12.5 becomes 13.
                callInput.putInt("video_time_offset", Math.round(f));
                pinCommentRequestBuilder.setVariable("input", callInput);
                GraphQLRequest2 request = GraphQLRequest2.forMutation(pinCommentRequestBuilder);
                ((GraphQLService2) ServiceLocator2.get(0, 8766, livingRoomDependencyHolder.$ul_mInjectionContext)).startMutation(request);
            }
        }
    }

    public LivingRoomCommentPinningController(InjectorContext injectorLike, ControllerHost controllerHost) {
        super(controllerHost);
        // This scope has ten slots, which the getters and subscriber lookups index into.
        this.$ul_mInjectionContext = new ScopedProvider2(10, injectorLike);
        this.sessionLazy = LazyProviders.create(33551, injectorLike);
    }

    @Override
    public final void startSubscriptions() {
        CommentState commentState = super.commentState;
        String videoId = commentState != null ? commentState.getVideoId() : null;
        // Both subscriptions are skipped without a video id or with pinning disabled.
        if (videoId != null && isCommentPinningEnabled()) {
            LivingRoomCommentPinningSubscriber livingRoomCommentPinningSubscriber = (LivingRoomCommentPinningSubscriber) ServiceLocator2.get(0, 34283, this.$ul_mInjectionContext);
            CommentState commentState2 = super.commentState;
            // The broadcast id is refreshed on every call, even when the subscriber is already
            // subscribed. The initial fetch is keyed by the broadcast id, while the subscription
            // is keyed by the video id.
            livingRoomCommentPinningSubscriber.broadcastId = commentState2 != null ? commentState2.getBroadcastId() : null;
            // The isSubscribed guard turns a second start into a no-op, and checkThread runs
            // before any subscriber state changes.
            if (!livingRoomCommentPinningSubscriber.isSubscribed) {
                ((ActionDispatcher3) ServiceLocator2.get(1, 8229, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).checkThread();
                livingRoomCommentPinningSubscriber.videoId = videoId;
                livingRoomCommentPinningSubscriber.listener = this;
                if (videoId != null && this != null) {
                    // The flag is set before the fetch and the subscribe. If subscribe throws, the
                    // subscriber stays marked as subscribed with a null handle, and
                    // stopSubscriptions copes with that.
                    livingRoomCommentPinningSubscriber.isSubscribed = true;
                    // Fetch the currently pinned comment once before subscribing to changes.
                    GQSQStringShapeQuery queryString = new GQSQStringShapeQuery(119);
                    queryString.addStringVariable(livingRoomCommentPinningSubscriber.broadcastId, 130);
                    ((GraphQLQueryCache) ServiceLocator2.get(6, 34246, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).applyPolicy(queryString, Constants.DEFAULT);
                    ((GraphQLQueryCache) ServiceLocator2.get(6, 34246, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).applyOptions(queryString, Constants.DEFAULT);
                    // The fetch result is delivered to PinnedCommentFetchCallback on the injected
                    // scheduled executor.
                    FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(5, 8766, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).startQuery(GraphQLRequest2.forQuery(queryString)), new PinnedCommentFetchCallback(livingRoomCommentPinningSubscriber),
                            (ScheduledExecutorService) ServiceLocator2.get(3, 8270, livingRoomCommentPinningSubscriber.$ul_mInjectionContext));
                    // The pin-change subscription carries the client's nt_context and takes the
                    // video id as input; it gets the same default cache policy and options as the
                    // fetch.
                    GQSSStringShapeSubscription subscriptionString = new GQSSStringShapeSubscription(12);
                    subscriptionString.setVariable("nt_context", ((ClientIdProvider) ServiceLocator2.get(2, 16797, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).getNtContext());
                    GQLCallInputCInputShapeSubscription callInput = new GQLCallInputCInputShapeSubscription(37);
                    callInput.putStringByIndex(livingRoomCommentPinningSubscriber.videoId, 0);
                    ((GraphQLQueryCache) ServiceLocator2.get(6, 34246, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).applyPolicy(subscriptionString, Constants.DEFAULT);
                    ((GraphQLQueryCache) ServiceLocator2.get(6, 34246, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).applyOptions(subscriptionString, Constants.DEFAULT);
                    subscriptionString.setInput(callInput);
                    try {
                        livingRoomCommentPinningSubscriber.subscriptionHandle = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, livingRoomCommentPinningSubscriber.$ul_mInjectionContext))
                                .subscribe(subscriptionString, new CommentPinnedCallback(livingRoomCommentPinningSubscriber));
                    } catch (SubscriptionException unused) {
                        // A subscription that fails to start is ignored.
                    }
                }
            }
            // The unpin subscriber follows the same guard, thread check and flag order, with its
            // own handle and callback.
            LivingRoomCommentUnpinningSubscriber livingRoomCommentUnpinningSubscriber = (LivingRoomCommentUnpinningSubscriber) ServiceLocator2.get(1, 34281, this.$ul_mInjectionContext);
            if (!livingRoomCommentUnpinningSubscriber.isSubscribed) {
                ((ActionDispatcher3) ServiceLocator2.get(1, 8229, livingRoomCommentUnpinningSubscriber.$ul_mInjectionContext)).checkThread();
                livingRoomCommentUnpinningSubscriber.videoId = videoId;
                livingRoomCommentUnpinningSubscriber.listener = this;
                if (videoId != null && this != null) {
                    livingRoomCommentUnpinningSubscriber.isSubscribed = true;
                    GQSSStringShapeSubscription subscriptionString2 = new GQSSStringShapeSubscription(13);
                    subscriptionString2.setVariable("nt_context", ((ClientIdProvider) ServiceLocator2.get(2, 16797, livingRoomCommentUnpinningSubscriber.$ul_mInjectionContext)).getNtContext());
                    GQLCallInputCInputShapeSubscription callInput2 = new GQLCallInputCInputShapeSubscription(38);
                    callInput2.putStringByIndex(livingRoomCommentUnpinningSubscriber.videoId, 0);
                    subscriptionString2.setInput(callInput2);
                    try {
                        livingRoomCommentUnpinningSubscriber.subscriptionHandle = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, livingRoomCommentUnpinningSubscriber.$ul_mInjectionContext))
                                .subscribe(subscriptionString2, new CommentUnpinnedCallback(livingRoomCommentUnpinningSubscriber));
                    } catch (SubscriptionException unused2) {
                        // A subscription that fails to start is ignored.
                    }
                }
            }
        }
    }

    @Override
    public final void stopSubscriptions() {
        // Stopping first marks no comment as pinned, then tears down each subscriber in turn.
        setCommentPinned(false);
        LivingRoomCommentPinningSubscriber livingRoomCommentPinningSubscriber = (LivingRoomCommentPinningSubscriber) ServiceLocator2.get(0, 34283, this.$ul_mInjectionContext);
        ((ActionDispatcher3) ServiceLocator2.get(1, 8229, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).checkThread();
        // Only a subscribed subscriber is touched. Its handle, if any, is unsubscribed and
        // cleared, and the flag is reset so a later startSubscriptions can subscribe again.
        if (livingRoomCommentPinningSubscriber.isSubscribed) {
            GraphQLSubscriptionHandle graphQLSubscriptionHandle = livingRoomCommentPinningSubscriber.subscriptionHandle;
            if (graphQLSubscriptionHandle != null) {
                ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, livingRoomCommentPinningSubscriber.$ul_mInjectionContext)).unsubscribe(Collections.singleton(graphQLSubscriptionHandle));
                livingRoomCommentPinningSubscriber.subscriptionHandle = null;
            }
            livingRoomCommentPinningSubscriber.isSubscribed = false;
        }
        LivingRoomCommentUnpinningSubscriber livingRoomCommentUnpinningSubscriber = (LivingRoomCommentUnpinningSubscriber) ServiceLocator2.get(1, 34281, this.$ul_mInjectionContext);
        ((ActionDispatcher3) ServiceLocator2.get(1, 8229, livingRoomCommentUnpinningSubscriber.$ul_mInjectionContext)).checkThread();
        // Same teardown for the unpin subscriber.
        if (livingRoomCommentUnpinningSubscriber.isSubscribed) {
            GraphQLSubscriptionHandle graphQLSubscriptionHandle2 = livingRoomCommentUnpinningSubscriber.subscriptionHandle;
            if (graphQLSubscriptionHandle2 != null) {
                ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, livingRoomCommentUnpinningSubscriber.$ul_mInjectionContext)).unsubscribe(Collections.singleton(graphQLSubscriptionHandle2));
                livingRoomCommentUnpinningSubscriber.subscriptionHandle = null;
            }
            livingRoomCommentUnpinningSubscriber.isSubscribed = false;
        }
    }
}
