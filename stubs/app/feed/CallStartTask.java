package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): a call started: the core keeps it as its current call. */
public final class CallStartTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;
    public final int sourceFlags;
    public final String clientToken;
    public final boolean avatarEnabled;
    public final String callType;

    public CallStartTask(WebrtcEngineCore core, P2PCall call, int sourceFlags, String clientToken, boolean avatarEnabled, String callType) {
        this.core = core;
        this.call = call;
        this.sourceFlags = sourceFlags;
        this.clientToken = clientToken;
        this.avatarEnabled = avatarEnabled;
        this.callType = callType;
    }

    @Override
    public void run() {
        core.calls.put(call.callId, call);
        core.currentCallId = call.callId;
        core.changed(call, "started");
    }
}
