/*
 * Delivers an RtcEvent for a P2PCall to the engine core. run reads the core from the delegator's
 * holder when it executes and queues an RtcEventTask with the call and event on the core's
 * executor.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;
import com.facebook.webrtc.rtcevent.RtcEvent;

public final class DelegatorRtcEventTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$13";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;
    public final RtcEvent event;

    public DelegatorRtcEventTask(WebrtcUiInterfaceDelegator delegator, P2PCall call, RtcEvent event) {
        this.delegator = delegator;
        this.call = call;
        this.event = event;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        RtcEvent event = this.event;
        WebrtcEngineCore core = holder.engine;
        core.executor.execute(new RtcEventTask(core, call, event));
    }
}
