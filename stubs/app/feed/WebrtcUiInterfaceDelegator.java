/*
 * Each callback only hands a task to the executor passed in, so whether the engine core has seen a
 * change when the callback returns depends on that executor, and changes reach the core in the
 * order the executor runs its tasks.
 */
package app.feed;

import com.facebook.webrtc.ConferenceCall;
import com.facebook.webrtc.P2PCall;
import com.facebook.webrtc.call.Call;
import com.facebook.webrtc.rtcevent.RtcEvent;

import java.util.concurrent.Executor;

/**
 * Stand-in for the call engine's UI interface (the maker's native WebRTC library calls it back):
 * each callback is posted on the delegator's executor as one of its tasks, which hand the change to
 * the engine core. Callbacks that the app's UI takes no action on post tasks that do nothing.
 */
public final class WebrtcUiInterfaceDelegator {
    public final Executor executor;
    public final WebrtcEngineHolder holder;

    public WebrtcUiInterfaceDelegator(Executor executor, WebrtcEngineHolder holder) {
        this.executor = executor;
        this.holder = holder;
    }

    public void onEngineReady() { executor.execute(new DelegatorNoOpTask1(this)); }
    public void onCallStarted(Call call, int sourceFlags, String clientToken, boolean avatarEnabled, String callType) {
        executor.execute(new DelegatorCallStartTask(this, call, sourceFlags, clientToken, avatarEnabled, callType));
    }
    public void onCallAnswered(P2PCall call) { executor.execute(new DelegatorCallAnswerTask(this, call)); }
    public void onCallRinging(P2PCall call) { executor.execute(new DelegatorCallRingTask(this, call)); }
    public void onCallConnected(P2PCall call) { executor.execute(new DelegatorCallConnectTask(this, call)); }
    public void onCallHeld(P2PCall call) { executor.execute(new DelegatorCallHoldTask(this, call)); }
    public void onCallEnded(P2PCall call) { executor.execute(new DelegatorCallEndTask(this, call)); }
    public void onCallId(long callId, boolean incoming) { executor.execute(new DelegatorCallIdTask(this, callId, incoming)); }
    public void onCallStatus(P2PCall call, long timestamp, boolean on) {
        executor.execute(on ? new DelegatorCallStatusOnTask(this, call, timestamp) : new DelegatorCallStatusOffTask(this, call, timestamp));
    }
    public void onCallQuality(P2PCall call, long timestamp, boolean on) {
        executor.execute(on ? new DelegatorCallQualityOnTask(this, call, timestamp) : new DelegatorCallQualityOffTask(this, call, timestamp));
    }
    public void onQualityReport(P2PCall call, boolean shouldSend, int rtt, int jitter, int quality) {
        executor.execute(new DelegatorFairQualityTask(this, call, shouldSend, rtt, jitter, quality));
    }
    public void onRemoteMediaChanged(P2PCall call) { executor.execute(new DelegatorRemoteMediaTask(this, call)); }
    public void onRtcEvent(P2PCall call, RtcEvent event) { executor.execute(new DelegatorRtcEventTask(this, call, event)); }
    public void onDataMessage(long callId, String label, byte[] data) {
        executor.execute(new DelegatorDataChannelTask(this, callId, label, data));
    }
    public void onLocalMediaChanged(P2PCall call) { executor.execute(new DelegatorNoOpCallTask(this, call)); }
    public void onCameraChanged(P2PCall call) { executor.execute(new DelegatorNoOpCallTask11(this, call)); }
    public void onConferenceCallUpdated(ConferenceCall call) { executor.execute(new DelegatorConferenceCallTask(this, call)); }
    public void onConferenceListener(WebrtcEngineManager manager) { executor.execute(new DelegatorConferenceNoOpTask(this, manager)); }
    public void onSignalingMessage(byte[] data) { executor.execute(new DelegatorNoOpBytesTask(this, data)); }
    public void onAudioRouteChanged() { executor.execute(new DelegatorNoOpTask20(this)); }
    public void onNetworkChanged() { executor.execute(new DelegatorNoOpTask21(this)); }
    public void onPermissionsNeeded() { executor.execute(new DelegatorNoOpTask23(this)); }
    public void onEngineReset() { executor.execute(new DelegatorNoOpTask24(this)); }
    public void onEngineShutdown() { executor.execute(new DelegatorNoOpTask26(this)); }
}
