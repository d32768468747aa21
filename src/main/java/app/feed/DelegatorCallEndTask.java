/*
 * Turns the stored P2PCall into a CallEndTask for the engine core, which run reads from the
 * delegator's holder at execution time before submitting the task to the core's executor; a null
 * holder or engine throws NullPointerException.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorCallEndTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$6";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;

    public DelegatorCallEndTask(WebrtcUiInterfaceDelegator delegator, P2PCall call) {
        this.delegator = delegator;
        this.call = call;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        WebrtcEngineCore core = holder.engine;
        core.executor.execute(new CallEndTask(core, call));
    }
}
