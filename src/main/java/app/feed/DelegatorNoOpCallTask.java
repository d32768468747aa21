/*
 * Runnable capturing a delegator and a P2PCall whose run body is empty; executing it neither
 * touches the call nor queues any task on the engine core.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorNoOpCallTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$5";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;

    public DelegatorNoOpCallTask(WebrtcUiInterfaceDelegator delegator, P2PCall call) {
        this.delegator = delegator;
        this.call = call;
    }

    @Override
    public final void run() {
        // no-op
    }
}
