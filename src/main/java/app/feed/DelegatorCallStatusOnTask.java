/*
 * Builds a CallQualityTask from the stored P2PCall and timestamp with the constants 1 and false,
 * and queues it on the executor of the engine core found through the delegator's holder.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorCallStatusOnTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$16";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;
    public final long timestamp;

    public DelegatorCallStatusOnTask(WebrtcUiInterfaceDelegator delegator, P2PCall call, long timestamp) {
        this.delegator = delegator;
        this.call = call;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        long timestamp = this.timestamp;
        WebrtcEngineCore core = holder.engine;
        // For timestamp 42 this queues CallQualityTask(core, call, 42, 1, false).
        core.executor.execute(new CallQualityTask(core, call, timestamp, 1, false));
    }
}
