/*
 * Packs a call and its start parameters into one CallStartTask. run gathers the stored call,
 * source flags, client token, avatar flag and call type and queues the task on the executor of the
 * holder's current engine core.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;
import com.facebook.webrtc.call.Call;

public final class DelegatorCallStartTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$8";
    public final WebrtcUiInterfaceDelegator delegator;
    public final Call call;
    public final int sourceFlags;
    public final String clientToken;
    public final boolean avatarEnabled;
    public final String callType;

    public DelegatorCallStartTask(WebrtcUiInterfaceDelegator delegator, Call call, int sourceFlags, String clientToken, boolean avatarEnabled, String callType) {
        this.delegator = delegator;
        this.call = call;
        this.sourceFlags = sourceFlags;
        this.clientToken = clientToken;
        this.avatarEnabled = avatarEnabled;
        this.callType = callType;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        // The field is typed Call but must hold a P2PCall, or this cast throws ClassCastException
        // when run executes, not at construction.
        P2PCall call = (P2PCall) this.call;
        int sourceFlags = this.sourceFlags;
        String clientToken = this.clientToken;
        boolean avatarEnabled = this.avatarEnabled;
        String callType = this.callType;
        WebrtcEngineCore core = holder.engine;
        // Arguments keep constructor order: flags, token, avatar flag, type.
        core.executor.execute(new CallStartTask(core, call, sourceFlags, clientToken, avatarEnabled, callType));
    }
}
