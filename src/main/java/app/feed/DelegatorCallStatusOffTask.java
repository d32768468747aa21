/*
 * Queues a CallQualityTask for the stored P2PCall on the engine core's executor, passing the
 * stored timestamp followed by the constants 1 and true.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorCallStatusOffTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$15";

    public final WebrtcUiInterfaceDelegator webrtcDelegator;
    public final P2PCall call;
    public final long timestamp;

    public DelegatorCallStatusOffTask(WebrtcUiInterfaceDelegator delegator, P2PCall call, long timestamp) {
        this.webrtcDelegator = delegator;
        this.call = call;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = webrtcDelegator.holder;
        P2PCall call = this.call;
        long timestamp = this.timestamp;
        WebrtcEngineCore engine = holder.engine;
        // Same task type as the quality tasks, which pass 2 here; DelegatorCallStatusOnTask passes
        // false instead of true.
        Runnable task = new CallQualityTask(engine, call, timestamp, 1, true);
        engine.executor.execute(task);
    }
}
