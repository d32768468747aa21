package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): the call's status or quality indicator turns on or off. */
public final class CallQualityTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;
    public final long timestamp;
    public final int kind;
    public final boolean on;

    public CallQualityTask(WebrtcEngineCore core, P2PCall call, long timestamp, int kind, boolean on) {
        this.core = core;
        this.call = call;
        this.timestamp = timestamp;
        this.kind = kind;
        this.on = on;
    }

    @Override
    public void run() {
        // Kind 1 is the call-status indicator, kind 2 the quality indicator.
        core.changed(call, (kind == 1 ? "status_" : "quality_") + (on ? "on" : "off"));
    }
}
