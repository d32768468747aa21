/*
 * Submits a CallQualityTask for the stored P2PCall to the engine core's executor, built with the
 * constants 2 and false; the core comes from the delegator's holder when run executes.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorCallQualityOnTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$18";
    public final WebrtcUiInterfaceDelegator webrtcUiInterfaceDelegator;
    public final P2PCall p2PCall;
    public final long endTimeNanos;

    public DelegatorCallQualityOnTask(WebrtcUiInterfaceDelegator webrtcUiInterfaceDelegator, P2PCall p2PCall, long endTimeNanos) {
        this.webrtcUiInterfaceDelegator = webrtcUiInterfaceDelegator;
        this.p2PCall = p2PCall;
        this.endTimeNanos = endTimeNanos;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder webrtcEngineHolder = this.webrtcUiInterfaceDelegator.holder;
        P2PCall call = this.p2PCall;
        long timestamp = this.endTimeNanos;
        WebrtcEngineCore engine = webrtcEngineHolder.engine;
        // The long goes into the slot DelegatorCallQualityOffTask fills from its timeout;
        // endTimeNanos 500 gives CallQualityTask(engine, call, 500, 2, false).
        Runnable task = new CallQualityTask(engine, call, timestamp, 2, false);
        engine.executor.execute(task);
    }
}
