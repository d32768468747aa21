package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): the call is ringing. */
public final class CallRingTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;

    public CallRingTask(WebrtcEngineCore core, P2PCall call) {
        this.core = core;
        this.call = call;
    }

    @Override
    public void run() {
        core.changed(call, "ringing");
    }
}
