package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): the call is put on hold. */
public final class CallHoldTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;

    public CallHoldTask(WebrtcEngineCore core, P2PCall call) {
        this.core = core;
        this.call = call;
    }

    @Override
    public void run() {
        call.onHold = true;
        core.changed(call, null);
    }
}
