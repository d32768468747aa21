/*
 * Runs the guest side of a two-person live broadcast call inside a video player: when a live video
 * loads it sets up stats tracking and a commercial-break subscription, then accepts incoming calls
 * and drives the call controller through joining, pausing, resuming and ending. Player callbacks
 * map onto call actions: onUnload pauses the call, onLoad resumes it or hangs up when the live
 * video id changed, onDetach hangs up, and onBackPressed offers a leave dialog. Subtitle events go
 * through dispatchEvent, which queues them in pendingEvents until onAttach sets isReady and
 * flushes them to the event bus. cleanUpCall is the shared teardown that releases the controller,
 * redraw timer, lifecycle callbacks, call view, dialog and subscription.
 */
package com.facebook.feed.video.livewithplugins;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.LiveWithGuestController;
import app.feed.LiveWithCall;
import app.feed.CallState;
import app.feed.CallTrigger;
import app.feed.LiveWithRoleManager;
import app.feed.LiveWithRole;
import app.feed.LiveWithCallHost;
import app.feed.SignalingListener;
import app.feed.SubscriptionCancelRunnable;
import app.feed.CommercialBreakSubscription;
import app.feed.CommercialBreakSubscriber;
import app.feed.CommercialBreakMessageCallback;
import app.feed.ComposerModel;
import app.feed.ComposerStateSource;
import app.feed.CounterRange;
import app.feed.GuestStatsRunnable;
import app.feed.GuestStatsTracker;
import app.feed.LayoutStateHolder;
import app.feed.LiveWithGuestEventHandler;
import app.feed.LiveEndedHandler;
import app.feed.LiveWithGuestHolder;
import app.feed.LiveWithGuestActivityCallbacks;
import app.feed.RedrawTask;
import app.feed.LeaveClickListener;
import app.feed.CancelClickListener;
import app.feed.CallStateListener;
import app.feed.PreviewManager;
import app.feed.LiveWithAnalytics;
import app.feed.LiveWithPipLayout;
import app.feed.Logger2;
import app.feed.SubscriptionUnsubscribeTask;
import app.feed.SubscriptionSubscribeTask;
import app.feed.ActionDispatcher3;
import app.feed.ListUtils;
import app.feed.ViewerModule;
import app.feed.ContextUtil;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.LazyProvider2;
import app.feed.FunnelLogger;
import android.app.AlertDialog;
import app.feed.AlertDialogBuilder2;
import app.feed.PlaybackReason;
import app.feed.RichVideoPlayerParams;
import app.feed.MediaUtils;
import app.feed.InviteScreen;
import app.feed.BaseEvent;
import app.feed.SubtitleEvent;
import app.feed.FacecastLogger;
import app.feed.PluginLifecycle;
import app.feed.BasePlugin;
import app.feed.PlaybackStateListener;
import app.feed.LiveWithCallRouter;
import app.feed.CallLayoutMode;
import app.feed.CallEndReason;
import app.feed.GuestVideoUtil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LiveWithGuestPlugin extends BasePlugin implements LiveWithCallHost, SignalingListener, PlaybackStateListener, PluginLifecycle {

    /**
     * Reset to zero in startRedraws just before the repeating redraw task is scheduled.
     */
    public long tickCount;
    /**
     * The call accepted in onIncomingCall, or null when no call is held; most call actions check
     * it first, and cleanUpCall clears it along with the controller's listener reference.
     */
    public LiveWithGuestController liveWithController;
    public PreviewManager previewManager;
    public LiveWithPipLayout hostLayout;
    public GuestStatsTracker guestStatsTracker;
    public LayoutStateHolder layoutState;
    /**
     * Built on the first back press during a call and reused afterwards; dismissed on resume, on
     * unload and during call cleanup.
     */
    public AlertDialog leaveDialog;
    public GraphQLActor host;
    public GraphQLMedia video;
    public boolean callActive;
    public boolean hasVideo;
    /**
     * Read in cleanUpCall: when a call is cancelled before joining and this is set, the video is
     * paused.
     */
    public boolean wasInitiated;
    public GraphQLStory story;
    public CommercialBreakSubscription subscriptionSession;
    public String liveVideoId;
    /**
     * Handle of the repeating redraw task; non-null only while redraws are scheduled, so
     * cancelRedraws can run any number of times.
     */
    public ScheduledFuture redrawFuture;
    /**
     * False from an incoming call until onCallJoined; cleanUpCall uses it to choose between the
     * ended and cancelled subtitles.
     */
    public boolean callJoined;
    /**
     * True between onAttach and onUnload; while false, dispatchEvent queues events instead of
     * posting them.
     */
    public boolean isReady;
    /**
     * Set once per load of a live video so onLoad does not repeat setup; onCallJoined starts
     * redraws and resumes only when it is set.
     */
    public boolean isLoaded;
    public final LiveWithGuestActivityCallbacks activityLifecycleCallbacks = new LiveWithGuestActivityCallbacks(this);
    public final LiveWithGuestHolder subscriptionListener = new LiveWithGuestHolder(this);
    /**
     * Stays NONE until an incoming call supplies a layout.
     */
    public CallLayoutMode layoutMode = CallLayoutMode.NONE;
    public ScopedProvider2 componentContext;
    public LazyProvider2<String> guestUserId;
    /**
     * Checked for null before activity lifecycle callbacks are registered or unregistered.
     */
    public final Activity activity;
    public AwakeTimeSinceBootClock clock;
    // Events posted before the plugin is attached are queued here
    public final List<BaseEvent> pendingEvents;

    /**
     * Adds a hidden zero-size placeholder view, resolves the injected providers, registers the
     * guest event and live-ended handlers, and unwraps the hosting activity.
     */
    public LiveWithGuestPlugin(Context context) {
        super(context, null, 0);
        View view = new View(context);
        view.setVisibility(View.GONE);
        addView(view, 0, 0);
        InjectorContext locator = ServiceLocator2.get(this.getContext());
        this.componentContext = new ScopedProvider2(9, locator);
        this.guestUserId = ViewerModule.getLazySecondary(locator);
        this.registerHandlers(new LiveWithGuestEventHandler(this), new LiveEndedHandler(this));
        this.activity = (Activity) ContextUtil.unwrap(context, Activity.class);
        this.clock = AwakeTimeSinceBootClock.INSTANCE;
        this.pendingEvents = new ArrayList<>();
    }

    /**
     * Registers this plugin as the guest with the role manager before the superclass attaches it,
     * so calls can be routed here.
     */
    @Override
    public final void attachToContainer(ViewGroup container) {
        ((LiveWithRoleManager) ServiceLocator2.getService(0, 33787, this.componentContext)).setPlugin(LiveWithRole.GUEST, this);
        super.attachToContainer(container);
    }

    /**
     * Replays the held call's state as a subtitle, or cleans up a call that is already ending,
     * then flushes the queued events.
     */
    @Override
    public final void onAttach() {
        super.onAttach();
        if (this.liveWithController != null) {
            CallState state = this.liveWithController.stateMachine.currentState;
            if (state == CallState.INVITED) {
                dispatchEvent(this, new SubtitleEvent(InviteScreen.CALL_RECEIVED));
            } else if (this.liveWithController.joined) {
                dispatchEvent(this, new SubtitleEvent(InviteScreen.CALL_JOINED));
            } else if (state == CallState.ONGOING) {
                dispatchEvent(this, new SubtitleEvent(InviteScreen.CALL_DISCONNECTED));
            } else if (state == CallState.ENDING || state == CallState.DESTROYED) {
                this.cleanUpCall();
            }
        }
        // isReady is still false here, so the subtitle dispatched above was queued and is posted
        // now after earlier events, in order; without an event bus the events stay queued.
        if (this.eventBus != null) {
            for (BaseEvent event : this.pendingEvents) {
                this.eventBus.post(event);
            }
            this.pendingEvents.clear();
        }
        this.isReady = true;
    }

    /**
     * Hangs up any held call before unregistering from the role manager, so no call keeps pointing
     * at a detached plugin.
     */
    @Override
    public final void onDetach() {
        hangUp(this);
        if (this.callActive) {
            this.callActive = false;
        }
        ((LiveWithRoleManager) ServiceLocator2.getService(0, 33787, this.componentContext)).setPlugin(LiveWithRole.GUEST, null);
        super.onDetach();
    }

    /**
     * Setup runs only on the first load of a LIVE broadcast; without feed callbacks or a composer
     * model the plugin removes itself from the player.
     */
    @Override
    public final void onLoad(RichVideoPlayerParams playerParams, boolean wasOnScreen) {
        super.onLoad(playerParams, wasOnScreen);
        logEvent(this, "onLoad %b", wasOnScreen);
        if (!this.isLoaded && playerParams.videoPlayerParams.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
            if (this.feedCallbacks != null) {
                ComposerModel composerModel = ((ComposerStateSource) this.feedCallbacks).getComposerModel();
                if (composerModel != null) {
                    ScopedProvider2 composerContext = composerModel.injectorHolder;
                    this.layoutState = (LayoutStateHolder) ServiceLocator2.getService(0, 34145, composerContext);
                    this.guestStatsTracker = (GuestStatsTracker) ServiceLocator2.getService(4, 34144, composerContext);
                    // isLoaded is set before the story, video and host checks, so an early return
                    // below still counts as loaded and setup is not retried until onUnload.
                    this.isLoaded = true;
                    ((LiveWithRoleManager) ServiceLocator2.getService(0, 33787, this.componentContext)).setPlugin(LiveWithRole.GUEST, this);
                    this.story = MediaUtils.getStory(playerParams);
                    if (this.story == null) {
                        return;
                    }
                    this.video = MediaUtils.getVideo(playerParams);
                    if (this.video == null) {
                        return;
                    }
                    this.hasVideo = GuestVideoUtil.hasVideo(playerParams);
                    // The host is the story's first actor, or null when the actor list is empty.
                    this.host = ListUtils.isNotEmpty(this.story.getActors()) ? (GraphQLActor) this.story.getActors().get(0) : null;
                    if (this.host == null) {
                        return;
                    }
                    GuestStatsTracker tracker = this.guestStatsTracker;
                    boolean trackerHasVideo = this.hasVideo;
                    String videoId = this.video.getVideoId();
                    String hostId = this.host.getId();
                    String guestId = this.guestUserId.get();
                    // The tracker is configured and scheduled only while its executor is not shut
                    // down.
                    if (!((ScheduledExecutorService) ServiceLocator2.getService(0, 8270, tracker.injector)).isShutdown()) {
                        tracker.hasVideo.set(trackerHasVideo);
                        tracker.videoId.set(videoId);
                        tracker.hostId.set(hostId);
                        tracker.guestId.set(guestId);
                        // The counter window is narrowed by one at each end: a range of 10 to 20
                        // gives a start of 11 and an end of 19.
                        tracker.startCounter.set(((CounterRange) ServiceLocator2.getService(1, 16691, tracker.injector)).getStart() + 1L);
                        tracker.endCounter.set(((CounterRange) ServiceLocator2.getService(1, 16691, tracker.injector)).getEnd() - 1L);
                        // Any earlier schedule is cancelled without interrupting a running task
                        // before rescheduling; the runnable is created once and reused.
                        ScheduledFuture future = tracker.future;
                        if (future != null) {
                            future.cancel(false);
                        }
                        if (tracker.task == null) {
                            tracker.task = new GuestStatsRunnable(tracker);
                        }
                        // Runs immediately, then again intervalSeconds after each run finishes.
                        tracker.future = ((ScheduledExecutorService) ServiceLocator2.getService(0, 8270, tracker.injector))
                                .scheduleWithFixedDelay(tracker.task, 0L, tracker.intervalSeconds, TimeUnit.SECONDS);
                    }
                    this.guestUserId.get();
                    this.host.getId();
                    this.video.getVideoId();
                    // A different live video than the previous load ends the old call; on the
                    // first load or the same video the call is resumed, which does nothing when no
                    // call is held.
                    if (this.liveVideoId != null && !this.liveVideoId.equals(playerParams.videoPlayerParams.liveVideoId)) {
                        hangUp(this);
                    } else {
                        resumeCall(this);
                    }
                    this.liveVideoId = playerParams.videoPlayerParams.liveVideoId;
                    // A new session is created on each setup; it subscribes only when a call is
                    // joined and unsubscribes in cleanUpCall.
                    this.subscriptionSession = new CommercialBreakSubscription(((APAProviderShape0S0000000) ServiceLocator2.getService(6, 42179, this.componentContext)), this.liveVideoId);
                    return;
                }
            }
            this.removeFromPlayer();
        }
    }

    @Override
    public final void onPause() {
        logEvent(this, "onPause");
        super.onPause();
    }

    /**
     * Dismisses a leave dialog left open and shows the call view again when the call is ongoing.
     */
    @Override
    public final void onResume() {
        logEvent(this, "onResume");
        super.onResume();
        if (this.leaveDialog != null && this.leaveDialog.isShowing()) {
            this.leaveDialog.dismiss();
        }
        if (this.liveWithController != null && this.liveWithController.stateMachine.currentState == CallState.ONGOING) {
            showCallView(this);
        }
    }

    /**
     * Stops the stats tracker, cancels redraws, drops queued events and pauses the call when the
     * video leaves the screen.
     */
    @Override
    public final void onUnload() {
        logEvent(this, "onUnload");
        super.onUnload();
        if (this.guestStatsTracker != null) {
            this.guestStatsTracker.stop("Guest exited the screen");
            this.guestStatsTracker = null;
        }
        this.cancelRedraws();
        if (this.leaveDialog != null && this.leaveDialog.isShowing()) {
            this.leaveDialog.dismiss();
        }
        // Clearing both flags lets the next onLoad repeat setup and makes later events queue until
        // the next attach.
        this.isLoaded = this.isReady = false;
        this.pendingEvents.clear();
        pauseCall(this);
    }

    /**
     * Returns false, letting the player handle back, when there is no call or it is still only an
     * invitation; otherwise toggles the leave dialog and consumes the press.
     */
    @Override
    public final boolean onBackPressed() {
        logEvent(this, "onBackPressed");
        if (this.liveWithController == null || this.liveWithController.stateMachine.currentState == CallState.INVITED) {
            return false;
        } else if (this.leaveDialog != null && this.leaveDialog.isShowing()) {
            this.leaveDialog.dismiss();
        } else {
            if (this.leaveDialog == null) {
                AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.getContext());
                builder.setCancelable(true);
                builder.setMessage(this.getResources().getString(
                    R.string.live_with_guest_leave_dialog_body,
                    this.host.getName()));
                builder.setPositiveButton(R.string.live_with_guest_leave_dialog_leave_button, new LeaveClickListener(this));
                builder.setNegativeButton(R.string.dialog_cancel, new CancelClickListener(this));
                this.leaveDialog = builder.build();
            }
            this.leaveDialog.show();
            // Posted straight to the bus rather than through dispatchEvent, so it is dropped, not
            // queued, when there is no bus.
            if (this.eventBus != null) {
                this.eventBus.post(new SubtitleEvent(InviteScreen.CALL_INTERRUPTED));
            }
        }
        return true;
    }

    /**
     * Logs why the call ended, then always runs cleanUpCall.
     */
    @Override
    public final void onCallTerminated(CallEndReason reason, String error, boolean remoteEnded) {
        String string = reason.toString();
        // Ordinals 0 to 18 map to fixed names; any other ordinal keeps the enum's toString value.
        switch(reason.ordinal()) {
            case 0: string = "IgnoreCall"; break;
            case 1: string = "HangupCall"; break;
            case 2: string = "InAnotherCall"; break;
            case 3: string = "CallEndAcceptAfterHangUp"; break;
            case 4: string = "NoAnswerTimeout"; break;
            case 5: string = "IncomingTimeout"; break;
            case 6: string = "OtherInstanceHandled"; break;
            case 7: string = "SignalingMessageFailed"; break;
            case 8: string = "ConnectionDropped"; break;
            case 9: string = "ClientInterrupted"; break;
            case 10: string = "WebRTCError"; break;
            case 11: string = "ClientError"; break;
            case 12: string = "NoPermission"; break;
            case 13: string = "OtherNotCapable"; break;
            case 14: string = "NoUIShown"; break;
            case 15: string = "VersionUnsupported"; break;
            case 16: string = "CallerNotVisible"; break;
            case 17: string = "CarrierBlocked"; break;
            case 18: string = "OtherCarrierBlocked"; break;
        }
        // The ended event is logged only when both the host id and the video id are known.
        if (this.host != null && this.host.getId() != null
            && this.video != null && this.video.getVideoId() != null) {
            FacecastLogger facecastLogger = (FacecastLogger) ServiceLocator2.getService(1, 16917, this.componentContext);
            String hostId = this.host.getId();
            String guestId = this.guestUserId.get();
            String videoId = this.video.getVideoId();
            AbstractMap<String, String> params = new HashMap<>();
            params.put("facecast_event_name", "facecastwith_guest_rtccall_ended");
            params.put("host_id", hostId);
            params.put("guest_id", guestId);
            params.put("video_id", videoId);
            params.put("broadcast_transition_reason", string);
            params.put("error_message", error);
            params.put("remote_ended", Boolean.toString(remoteEnded));
            FacecastLogger.log(facecastLogger, params);
        }
        this.cleanUpCall();
    }

    /**
     * The paused overlay is always visible while the host layout itself is paused; otherwise it
     * follows the call's paused flag.
     */
    @Override
    public final void onPausedStateChanged(boolean isPaused) {
        logEvent(this, "onLiveWithCallPausedStateChanged %b", isPaused);
        if (this.hostLayout.isPaused) {
            this.hostLayout.pausedOverlay.setVisibility(View.VISIBLE);
        } else {
            this.hostLayout.pausedOverlay.setVisibility(isPaused ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onEvent(PlaybackReason reason) {
    }

    @Override
    public final void onEventWithCode(PlaybackReason reason, int code) {
    }

    /**
     * Accepts an invitation only after onLoad has set layoutState and an event bus exists, and
     * only for calls in the guest role; other calls are ended.
     */
    @Override
    public final void onIncomingCall(LiveWithCall call, CallLayoutMode layoutMode) {
        this.layoutMode = layoutMode;

        // Returns without ending the call when no layout state exists yet, though the layout mode
        // is already recorded.
        if (this.layoutState == null) {
            return;
        }
        this.layoutState.sideBySide = layoutMode == CallLayoutMode.SIDE_BY_SIDE;

        if (this.eventBus == null) {
            call.end(true);
            return;
        }

        // The received subtitle is dispatched before the role check, so it is queued or posted
        // even for a call ended just below.
        dispatchEvent(this, new SubtitleEvent(InviteScreen.CALL_RECEIVED));
        if (call.getRole() != LiveWithRole.GUEST) {
            call.end(true);
            return;
        }

        this.liveWithController = (LiveWithGuestController) call;
        // The controller holds this plugin only through a weak reference, so it does not keep the
        // plugin reachable.
        this.liveWithController.listenerRef = new WeakReference<>(this);
        if (this.activity != null) {
            this.activity.getApplication().registerActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
        }

        // The logger gets the call id and live video id so later facecast events carry them until
        // cleanUpCall clears both.
        String callId = Long.toString(this.liveWithController.getCallId());
        this.callJoined = false;
        FacecastLogger facecastLogger = (FacecastLogger) ServiceLocator2.getService(1, 16917, this.componentContext);
        facecastLogger.callId = callId;
        facecastLogger.liveVideoId = this.liveVideoId;
        logFacecastEvent(this, "facecastwith_received_invitation", null);
        ((LiveWithAnalytics) ServiceLocator2.getService(8, 34480, this.componentContext)).logStep("invited");
    }

    /**
     * Posts at once only when the plugin is ready and has an event bus; otherwise the event waits
     * in pendingEvents for onAttach, or is dropped by onUnload.
     */
    public static void dispatchEvent(LiveWithGuestPlugin plugin, BaseEvent event) {
        if (!plugin.isReady || plugin.eventBus == null) {
            plugin.pendingEvents.add(event);
        } else {
            plugin.eventBus.post(event);
        }
    }

    /**
     * Completes joining for the call held from onIncomingCall; any other call is ended.
     */
    @Override
    public final void onCallJoined(LiveWithCall call) {
        logEvent(this, "onCallJoined");
        if (!call.equals(this.liveWithController)) {
            Logger2.warn("LiveWithGuestPlugin", "onCallJoined: different call than set in onIncomingCall");
            call.end(true);
            return;
        }
        this.callJoined = true;
        // When the video is not loaded yet, redraws and resume wait for onLoad, which calls
        // resumeCall.
        if (this.isLoaded) {
            this.startRedraws();
            this.liveWithController.resume();
        }
        this.liveWithController.stateListener = new CallStateListener(this);
        // Subscribes to commercial-break messages for the session's video on the connector's
        // executor, not on the calling thread.
        CommercialBreakSubscription session = this.subscriptionSession;
        if (session != null) {
            LiveWithGuestHolder listener = this.subscriptionListener;
            SkywalkerSubscriptionConnector connector = (SkywalkerSubscriptionConnector) ServiceLocator2.getService(0, 37, session.injector);
            String videoId = session.videoId;
            CommercialBreakMessageCallback messageCallback = new CommercialBreakMessageCallback(session, listener);
            CommercialBreakSubscriber subscriber = new CommercialBreakSubscriber(session);
            connector.executor.execute(new SubscriptionSubscribeTask(connector, videoId, messageCallback, subscriber));
        }
        ((LiveWithAnalytics) ServiceLocator2.getService(8, 34480, this.componentContext)).logStep("joined_2p");
    }

    @Override
    public final ListenableFuture onSignalingData(byte[] data) {
        return null;
    }

    /**
     * Cancels any running schedule first so at most one redraw task exists; nothing is scheduled
     * without a host layout.
     */
    private void startRedraws() {
        this.cancelRedraws();
        if (this.hostLayout != null) {
            this.hostLayout.hostView.resetLastRedrawTime();
            this.tickCount = 0L;
            // Fixed-rate scheduling at 500 ms starting now gives about two ticks per second.
            this.redrawFuture = ((ScheduledExecutorService) ServiceLocator2.getService(3, 8254, this.componentContext)).scheduleAtFixedRate(new RedrawTask(this), 0L, 500L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Cancels without interrupting a run in progress and clears the handle so a second call does
     * nothing.
     */
    private void cancelRedraws() {
        if (this.redrawFuture != null) {
            this.redrawFuture.cancel(false);
            this.redrawFuture = null;
        }
    }

    /**
     * Shared teardown after a call ends or is found already ending; each step checks its own
     * state, so it tolerates a partly set-up call.
     */
    private void cleanUpCall() {
        logEvent(this, "onCallEnded");
        if (this.eventBus != null) {
            // A call that ends before joining shows as cancelled and, when wasInitiated is set,
            // pauses the video.
            if (this.callJoined) {
                dispatchEvent(this, new SubtitleEvent(InviteScreen.CALL_ENDED));
            } else {
                dispatchEvent(this, new SubtitleEvent(InviteScreen.CALL_CANCELLED));
                if (this.wasInitiated && this.videoView != null) {
                    this.videoView.pauseFromSource(PlaybackReason.BY_LIVE_WITH);
                }
            }
        }
        if (this.liveWithController != null) {
            // The controller's listener reference is cleared before the controller is dropped, so
            // its later callbacks no longer reach this plugin.
            this.liveWithController.listenerRef = new WeakReference<>(null);
            this.liveWithController = null;
        }
        if (this.activity != null) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
        }
        this.cancelRedraws();
        FacecastLogger facecastLogger = (FacecastLogger) ServiceLocator2.getService(1, 16917, this.componentContext);
        facecastLogger.callId = null;
        facecastLogger.liveVideoId = null;
        // An empty frame replaces the container so the call views are removed, and hostLayout is
        // cleared, so getHostView returns null afterwards.
        FrameLayout frame = new FrameLayout(this.getContext());
        frame.addView(new View(this.getContext()));
        this.replaceContainer(frame);
        this.hostLayout = null;
        if (this.previewManager != null) {
            PreviewManager.trace(this.previewManager, "setPreviewView");
            this.previewManager.previewView = null;
        }
        ((LiveWithCallRouter) ServiceLocator2.getService(5, 17023, this.componentContext)).hide(this);
        if (this.leaveDialog != null && this.leaveDialog.isShowing()) {
            this.leaveDialog.dismiss();
        }
        CommercialBreakSubscription session = this.subscriptionSession;
        if (session != null) {
            // The cancel action is dispatched only when the provider reports it enabled; the
            // unsubscribe below always runs.
            if ((Boolean) session.enabledProvider.get()) {
                ((ActionDispatcher3) ServiceLocator2.getService(1, 8229, session.injector)).dispatch(new SubscriptionCancelRunnable(session));
            }
            SkywalkerSubscriptionConnector connector = (SkywalkerSubscriptionConnector) ServiceLocator2.getService(0, 37, session.injector);
            String videoId = session.videoId;
            connector.executor.execute(new SubscriptionUnsubscribeTask(connector, videoId));
        }
        ((LiveWithAnalytics) ServiceLocator2.getService(8, 34480, this.componentContext)).logStep("call_ended");
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, ((LiveWithAnalytics) ServiceLocator2.getService(8, 34480, this.componentContext)).injector)).endFunnel(LiveWithAnalytics.FUNNEL);
    }

    /**
     * Shows the call view through the router with mode 2 when the story has video and 1 when it
     * does not.
     */
    public static void showCallView(LiveWithGuestPlugin plugin) {
        if (plugin.hasVideo) {
            ((LiveWithCallRouter) ServiceLocator2.getService(5, 17023, plugin.componentContext)).show(plugin, 2);
            return;
        }
        ((LiveWithCallRouter) ServiceLocator2.getService(5, 17023, plugin.componentContext)).show(plugin, 1);
    }

    /**
     * Cancels redraws, then requests a PAUSE transition; an invalid transition is ignored, and
     * media is released only when the new state is PAUSED.
     */
    public static void pauseCall(LiveWithGuestPlugin plugin) {
        if (plugin.liveWithController != null) {
            plugin.cancelRedraws();
            LiveWithGuestController controller = plugin.liveWithController;
            controller.log("LiveWithGuestController", "pause() state %s %b", controller.stateMachine.currentState, false);
            CallState newState = controller.stateMachine.transition(CallTrigger.PAUSE);
            if (newState != CallState.INVALID_TRANSITION) {
                controller.log("LiveWithGuestController", "pause() new state %s", newState);
                if (newState == CallState.PAUSED) {
                    LiveWithGuestController.releaseMedia(controller);
                    LiveWithGuestController.updatePausedState(controller, true);
                }
            }
        }
    }

    /**
     * Resumes only a held call that is not ending or destroyed, then restarts redraws.
     */
    public static void resumeCall(LiveWithGuestPlugin plugin) {
        LiveWithGuestController controller = plugin.liveWithController;
        if (controller != null && controller.stateMachine.currentState != CallState.ENDING && controller.stateMachine.currentState != CallState.DESTROYED) {
            controller.resume();
            plugin.startRedraws();
        }
    }

    /**
     * Redraws are cancelled even without a call; with a call it is ended and the leave step is
     * logged.
     */
    public static void hangUp(LiveWithGuestPlugin plugin) {
        logEvent(plugin, "hangUp");
        plugin.cancelRedraws();
        if (plugin.liveWithController != null) {
            plugin.liveWithController.end(true);
            ((LiveWithAnalytics) ServiceLocator2.getService(8, 34480, plugin.componentContext)).logStep("leave_2p");
        }
    }

    /**
     * Null before a call view is built and after cleanUpCall.
     */
    public View getHostView() {
        logEvent(this, "getHostView");
        return this.hostLayout != null ? this.hostLayout.hostView : null;
    }

    @Override
    public final boolean isCallOngoing() {
        return this.liveWithController != null && this.liveWithController.stateMachine.currentState == CallState.ONGOING;
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestPlugin";
    }

    /**
     * Messages go to the controller's log, so they are dropped while no call is held.
     */
    public static void logEvent(LiveWithGuestPlugin plugin, String message, Object... data) {
        if (plugin.liveWithController != null) {
            plugin.liveWithController.log("LiveWithGuestPlugin", message, data);
        }
    }

    /**
     * Skipped unless both the host id and the video id are known; the extra value is added only
     * when non-null.
     */
    public static void logFacecastEvent(LiveWithGuestPlugin plugin, String event, String extra) {
        if (plugin.host != null && plugin.host.getId() != null
            && plugin.video != null && plugin.video.getVideoId() != null) {
            FacecastLogger facecastLogger = (FacecastLogger) ServiceLocator2.getService(1, 16917, plugin.componentContext);
            String hostId = plugin.host.getId();
            String guestId = plugin.guestUserId.get();
            String videoId = plugin.video.getVideoId();
            AbstractMap<String, String> params = new HashMap<>();
            params.put("facecast_event_name", event);
            params.put("host_id", hostId);
            params.put("guest_id", guestId);
            params.put("video_id", videoId);
            if (extra != null) {
                params.put("facecast_event_extra", extra);
            }
            FacecastLogger.log(facecastLogger, params);
        }
    }
}
