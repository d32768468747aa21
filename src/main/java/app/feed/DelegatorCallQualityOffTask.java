/*
 * Queues a CallQualityTask for the stored P2PCall on the engine core's executor, passing the
 * stored long, then the constants 2 and true.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorCallQualityOffTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$17";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;
    public final long timeout;

    public DelegatorCallQualityOffTask(WebrtcUiInterfaceDelegator delegator, P2PCall call, long timeout) {
        this.delegator = delegator;
        this.call = call;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        long timeout = this.timeout;
        WebrtcEngineCore core = holder.engine;
        // The sibling tasks cover the other pairs: 2 with false, 1 with true and 1 with false.
        core.executor.execute(new CallQualityTask(core, call, timeout, 2, true));
    }
}
