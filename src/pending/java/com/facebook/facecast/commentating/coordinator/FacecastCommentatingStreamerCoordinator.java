/*
 * Coordinates an audio-only live broadcast. It relays streamer status to registered listener
 * holders, sends the go-live request once a network speed test completes, sends session and
 * streaming errors either to a broadcast status check or to failure reporting, and turns network
 * quality changes into decisions on whether streaming is allowed. Results go out through the
 * StreamerCallback in callback, whose controller receives the go-live future, the status interval
 * and the streaming duration, so callback must be set before these events arrive.
 * broadcastRequested and requestPending track the single go-live request, and timeoutRunnable is
 * re-armed on every quality update.
 */
package com.facebook.facecast.commentating.coordinator;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.FutureCallbacks;
import X.AddListenerRunnable;
import X.AnalyticDataMap;
import X.AudioStreamer;
import X.BroadcastInfo;
import X.BroadcastLogger;
import X.BroadcastState;
import X.BroadcastStatusCheckRunnable;
import X.BroadcastStatusFetcher;
import X.BroadcastUnavailableReason;
import X.CommentatingEventLogger;
import X.CommentatingStreamController;
import X.CoordinatorTimeoutRunnable;
import X.FutureTimeouts;
import X.GoLiveMutationCallback;
import X.GoLiveMutationRunner;
import X.GoLiveParams;
import X.GoLiveParamsBuilder;
import app.feed.GraphQLRequest2;
import X.GraphQLRequests;
import X.LiveStreamingCoordinator;
import X.MinutiaeInputConverter;
import app.feed.GatekeeperStore;
import X.NetworkQualityState;
import X.ObjectsUtil;
import X.QualityController;
import X.RetryMode;
import X.StreamerCallback;
import X.StreamerConfig;
import X.StreamerListenerHolder;
import X.StreamerStatusListener;
import X.VideoEditMutation;

import android.os.Handler;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.GQLCallInputCInputShapeMutation;
import com.facebook.graphql.calls.GQLCallInputCInputShapeNested;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.video.common.livestreaming.LiveStreamingError;
import com.facebook.video.common.livestreaming.NetworkSpeedTest;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FacecastCommentatingStreamerCoordinator extends LiveStreamingCoordinator {
    /**
     * Must be set before listeners are registered or unregistered, since both go through it.
     */
    public AudioStreamer streamer;
    public StreamerCallback callback;
    public StreamerConfig config;
    public ScopedProvider2 injectionContext;
    public ListenableFuture statusFuture;
    /**
     * When null, requestBroadcast reports the broadcast as unavailable, and protocol errors skip
     * the status check.
     */
    public BroadcastInfo broadcastInfo;
    public QualityController qualityController;
    /**
     * Created once and reused, so removeCallbacks can cancel the pending post of this same
     * instance.
     */
    public final Runnable timeoutRunnable;
    /**
     * Becomes true after the first requestBroadcast call, whichever branch ran, so any later call
     * sends nothing.
     */
    public boolean broadcastRequested = false;
    public boolean requestPending = false;
    /**
     * Latest quality level, starting at NORMAL; onNetworkQualityChanged compares it against
     * SHOULD_STOP_STREAMING.
     */
    private NetworkQualityState networkState = NetworkQualityState.NORMAL;
    /**
     * Holds StreamerListenerHolder entries whose status listeners are attached to the streamer.
     */
    public final List listenerHolders = new ArrayList();

    /**
     * Detaches each holder's status listener from the streamer and drops the holder's callback,
     * then empties the list so the same holders are not handled twice.
     */
    public static void unregisterStatusListeners(FacecastCommentatingStreamerCoordinator facecastCommentatingStreamerCoordinator) {
        for (StreamerListenerHolder holder : (List<StreamerListenerHolder>) facecastCommentatingStreamerCoordinator.listenerHolders) {
            facecastCommentatingStreamerCoordinator.streamer.removeListener(holder.statusListener);
            holder.callback = null;
        }
        facecastCommentatingStreamerCoordinator.listenerHolders.clear();
    }

    public FacecastCommentatingStreamerCoordinator(InjectorContext injectorLike) {
        this.injectionContext = new ScopedProvider2(8, injectorLike);
        this.timeoutRunnable = new CoordinatorTimeoutRunnable(this);
    }

    /**
     * Registration is posted to a Handler instead of run inline, so the holder is not yet
     * registered when this method returns.
     */
    @Override
    public final void addStreamerListener(StreamerListenerHolder holder) {
        ((Handler) ServiceLocator2.getInstance(1, 8264, this.injectionContext)).post(new AddListenerRunnable(this, holder));
    }

    /**
     * Wraps the holder in a status listener bound to the current config, adds it to the session's
     * dispatcher, and stores it on the holder so unregisterStatusListeners can find it later.
     */
    public static void registerStatusListener(FacecastCommentatingStreamerCoordinator facecastCommentatingStreamerCoordinator, StreamerListenerHolder holder) {
        StreamerStatusListener statusListener = new StreamerStatusListener(holder, facecastCommentatingStreamerCoordinator.config);
        facecastCommentatingStreamerCoordinator.streamer.session.statusDispatcher.addListener(statusListener);
        holder.statusListener = statusListener;
    }

    /**
     * Logs a RECORDING-to-FAILED transition; the error's analytic data is copied in first, so the
     * three transition keys override any entries with the same names.
     */
    public static void logBroadcastFailure(FacecastCommentatingStreamerCoordinator facecastCommentatingStreamerCoordinator, LiveStreamingError liveStreamingError) {
        BroadcastLogger broadcastLogger = (BroadcastLogger) ServiceLocator2.getInstance(7, 17163, facecastCommentatingStreamerCoordinator.injectionContext);
        CharSequence name = BroadcastState.RECORDING.getName();
        CharSequence name2 = BroadcastState.FAILED.getName();
        AnalyticDataMap analyticData = LiveStreamingError.getAnalyticData(liveStreamingError);
        Map hashMap = new HashMap();
        if (analyticData != null) {
            hashMap.putAll(analyticData);
        }
        hashMap.put("broadcast_transition_from", name);
        hashMap.put("broadcast_transition_to", name2);
        hashMap.put("broadcast_transition_reason", "broadcast_session_failed");
        BroadcastLogger.logTransition(broadcastLogger, hashMap);
    }

    /** Sends the go-live mutation for the known broadcast, or reports that no broadcast is available. */
    private void requestBroadcast(boolean z) {
        // Only the first call can send or report anything; the two flags at the end are updated on
        // every call.
        if (!this.broadcastRequested) {
            // z is true only on the speed-test path, so an error retry that comes first (z false)
            // reports the broadcast as unavailable instead of going live.
            if (z && this.broadcastInfo != null) {
                StreamerCallback streamerCallback = this.callback;
                Preconditions.checkNotNull(streamerCallback);
                BroadcastInfo broadcastInfo = this.broadcastInfo;
                CommentatingStreamController controller = streamerCallback.controller;
                GoLiveMutationRunner mutationRunner = (GoLiveMutationRunner) ServiceLocator2.getInstance(10, 34145, controller.injectionContext);
                GoLiveParamsBuilder newBuilder = new GoLiveParamsBuilder();
                // The video id is assigned and null-checked in one step, so a missing id fails
                // here before any request is built.
                ObjectsUtil.requireNonNull(newBuilder.videoId = broadcastInfo.videoId, "videoId");
                newBuilder.isAudioOnly = controller.isAudioOnly;
                GoLiveParams goLiveParams = new GoLiveParams(newBuilder);
                VideoEditMutation mutation = new VideoEditMutation();
                GQLCallInputCInputShapeMutation editInput = new GQLCallInputCInputShapeMutation(196);
                editInput.setFieldAt(goLiveParams.videoId, 172);
                // An empty minutiae tag is converted, and the tag list is set only if the
                // conversion yields an input.
                GQLCallInputCInputShapeNested tagInput = MinutiaeInputConverter.toGraphQLInput(MinutiaeTag.EMPTY);
                if (tagInput != null) {
                    editInput.setListAt(Collections.singletonList(tagInput), 7);
                }
                ImmutableList shareSurfaces = ImmutableList.builder().build();
                if (!shareSurfaces.isEmpty()) {
                    editInput.setList("share_surfaces", shareSurfaces);
                }
                editInput.setFieldAt(null, 33);
                editInput.setFieldAt(null, 164);
                editInput.setFieldAt(null, 51);
                editInput.setListAt(ImmutableList.of(), 16);
                // Marks this edit as the go-live request, with notifications off and the
                // audio-only flag taken from the controller.
                editInput.setBoolean("is_go_live_request", true);
                editInput.setString("notif_toggle", "OFF");
                editInput.setBoolean("is_audio_only", goLiveParams.isAudioOnly);
                editInput.setString("sponsor_tag_id", null);
                editInput.setFieldAt(null, 59);
                mutation.setInput("editData", editInput);
                GraphQLRequest2 request = GraphQLRequests.forMutation(mutation);
                ListenableFuture future = mutationRunner.graphQLQueryExecutor.mutate(request);
                // A positive interval from the broadcast info wins; zero or a negative value falls
                // back to a long read from the gatekeeper store and cast to int.
                int statusInterval = broadcastInfo.statusInterval;
                if (statusInterval > 0) {
                    streamerCallback.controller.statusInterval = statusInterval;
                } else {
                    CommentatingStreamController streamController = streamerCallback.controller;
                    streamController.statusInterval = (int) ((GatekeeperStore) ServiceLocator2.getInstance(3, 25141, streamController.injectionContext)).getLong(563272076034298L);
                }
                // The mutation result is handled by GoLiveMutationCallback on an executor from the
                // controller's locator; this method does not wait for it.
                FutureCallbacks.addCallback(future, new GoLiveMutationCallback(streamerCallback), (Executor) ServiceLocator2.getInstance(11, 8290, streamerCallback.controller.injectionContext));
            } else {
                // Reached when broadcastInfo is null or when z is false.
                StreamerCallback streamerCallback = this.callback;
                Preconditions.checkNotNull(streamerCallback);
                CommentatingStreamController.reportBroadcastUnavailable(streamerCallback.controller, BroadcastUnavailableReason.DEFAULT, null);
                ((CommentatingEventLogger) ServiceLocator2.getInstance(6, 41024, streamerCallback.controller.injectionContext)).logEvent("did_fail_fetching_broadcast_id", null);
            }
        }
        // Set on every call, including repeat calls, so requestPending is also cleared when
        // nothing was sent.
        this.broadcastRequested = true;
        this.requestPending = false;
    }

    @Override
    public final void onSessionError(LiveStreamingError liveStreamingError, boolean z) {
        // A transient error under any retry mode other than NONE first calls
        // requestBroadcast(false), which acts only if no request was made yet. If a retry policy
        // exists and does not propagate errors, handling stops there.
        if (this.config.getRetryMode() != RetryMode.NONE && liveStreamingError.isTransient) {
            requestBroadcast(false);
            if (this.config.getRetryPolicy() != null && !this.config.getRetryPolicy().propagateErrors) {
                return;
            }
        }
        // When z is true, the error goes no further than this method.
        if (!z) {
            onStreamingError(liveStreamingError);
        }
    }

    @Override
    public final void onStreamingError(LiveStreamingError liveStreamingError) {
        String domain = liveStreamingError.domain;
        // Protocol errors are only reported after the broadcast status has been checked
        if ("RtmpSessionErrorDomain".equals(domain) || "VideoProtocolSessionErrorDomain".equals(domain)) {
            BroadcastInfo broadcastInfo = this.broadcastInfo;
            if (broadcastInfo != null) {
                // The status fetch is limited to one second. The check runnable gets the future
                // and the original error, and it runs on the same scheduled executor that enforces
                // the timeout.
                ListenableFuture future = FutureTimeouts.withTimeout(((BroadcastStatusFetcher) ServiceLocator2.getInstance(3, 41006, this.injectionContext)).fetchStatus(broadcastInfo.videoId), 1L, TimeUnit.SECONDS, (ScheduledExecutorService) ServiceLocator2.getInstance(2, 8275, this.injectionContext));
                future.addListener(new BroadcastStatusCheckRunnable(this, future, liveStreamingError), (ScheduledExecutorService) ServiceLocator2.getInstance(2, 8275, this.injectionContext));
                // Returning here skips, for this error, the failure logging and the callback
                // below.
                return;
            }
        }
        // Errors from other domains, and protocol errors with no broadcastInfo, are logged as a
        // failed transition and passed to the callback.
        logBroadcastFailure(this, liveStreamingError);
        StreamerCallback streamerCallback = this.callback;
        Preconditions.checkNotNull(streamerCallback);
        streamerCallback.onStreamingFailed(liveStreamingError);
    }

    @Override
    public final void onNetworkSpeedTestCompleted(NetworkSpeedTest networkSpeedTest) {
        // The only shown caller that passes true, so speed-test completion is what sends the
        // go-live request; the test result itself is not read.
        requestBroadcast(true);
    }

    /**
     * Each update also cancels any pending timeoutRunnable and posts it again 1000 ms later, so it
     * fires only after a full second passes with no further quality update.
     */
    @Override
    public final void onNetworkQualityChanged(int i) {
        boolean z;
        Preconditions.checkNotNull(this.callback);
        this.networkState = NetworkQualityState.fromInteger(i);
        // If the config currently allows streaming, the decision is recomputed: allowed only when
        // connected and the quality is not SHOULD_STOP_STREAMING. Otherwise streaming is only
        // switched back on under those same two conditions and is never set to false; for example,
        // when disconnected and not allowed, nothing is called.
        if (this.config.isStreamingAllowed()) {
            if (!((FbNetworkManager) ServiceLocator2.getInstance(4, 8507, this.injectionContext)).isConnected() || this.networkState == NetworkQualityState.SHOULD_STOP_STREAMING) {
                z = false;
            } else {
                z = true;
            }
            this.callback.setStreamingAllowed(z);
        } else if (((FbNetworkManager) ServiceLocator2.getInstance(4, 8507, this.injectionContext)).isConnected() && this.networkState != NetworkQualityState.SHOULD_STOP_STREAMING) {
            this.callback.setStreamingAllowed(true);
        }
        ((Handler) ServiceLocator2.getInstance(1, 8264, this.injectionContext)).removeCallbacks(this.timeoutRunnable);
        ((Handler) ServiceLocator2.getInstance(1, 8264, this.injectionContext)).postDelayed(this.timeoutRunnable, 1000);
    }

    @Override
    public final void onStreamingDurationChanged(long j) {
        StreamerCallback streamerCallback = this.callback;
        Preconditions.checkNotNull(streamerCallback);
        // The duration is stored on the controller exactly as received, with no check on its
        // value.
        streamerCallback.controller.streamingDuration = j;
    }
}
