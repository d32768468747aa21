package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): the call ended and the core lets it go. */
public final class CallEndTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;

    public CallEndTask(WebrtcEngineCore core, P2PCall call) {
        this.core = core;
        this.call = call;
    }

    @Override
    public void run() {
        core.calls.remove(call.callId);
        core.changed(call, "ended");
    }
}
