/*
 * Forwards a call to the engine core as a CallAnswerTask. run fetches the holder's engine when it
 * executes, then queues that task, built from the stored P2PCall, on the core's executor.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorCallAnswerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$2";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;

    public DelegatorCallAnswerTask(WebrtcUiInterfaceDelegator delegator, P2PCall call) {
        this.delegator = delegator;
        this.call = call;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        WebrtcEngineCore core = holder.engine;
        core.executor.execute(new CallAnswerTask(core, call));
    }
}
