/*
 * Turns the stored flag, rtt, jitter and quality int into a CallQualityReport, then queues a
 * CallFairQualityTask for the stored P2PCall with that report on the engine core's executor.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorFairQualityTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$7";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;
    public final boolean shouldSend;
    public final int rtt;
    public final int jitter;
    public final int quality;

    public DelegatorFairQualityTask(WebrtcUiInterfaceDelegator delegator, P2PCall call, boolean shouldSend, int rtt, int jitter, int quality) {
        this.delegator = delegator;
        this.call = call;
        this.shouldSend = shouldSend;
        this.rtt = rtt;
        this.jitter = jitter;
        this.quality = quality;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        boolean shouldSend = this.shouldSend;
        int rtt = this.rtt;
        int jitter = this.jitter;
        // The int is converted by CallQuality.fromInt with CallQuality.FAIR as the second
        // argument; the conversion happens at run time, not at construction.
        CallQuality callQuality = CallQuality.fromInt(this.quality, CallQuality.FAIR);
        // Report argument order is flag, rtt, jitter, quality.
        CallQualityReport report = new CallQualityReport(shouldSend, rtt, jitter, callQuality);
        WebrtcEngineCore core = holder.engine;
        core.executor.execute(new CallFairQualityTask(core, call, report));
    }
}
