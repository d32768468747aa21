package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): the call's latest quality report. */
public final class CallFairQualityTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;
    public final CallQualityReport report;

    public CallFairQualityTask(WebrtcEngineCore core, P2PCall call, CallQualityReport report) {
        this.core = core;
        this.call = call;
        this.report = report;
    }

    @Override
    public void run() {
        call.lastQualityReport = report;
        core.changed(call, null);
    }
}
