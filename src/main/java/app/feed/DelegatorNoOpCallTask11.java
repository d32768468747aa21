/*
 * Holds a delegator and a P2PCall, but run does nothing with either, so submitting it to an
 * executor has no effect on the call or the engine.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorNoOpCallTask11 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$11";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall p2pCall;

    public DelegatorNoOpCallTask11(WebrtcUiInterfaceDelegator delegator, P2PCall p2pCall) {
        this.delegator = delegator;
        this.p2pCall = p2pCall;
    }

    @Override
    public final void run() {
        // no-op
    }
}
