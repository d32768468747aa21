/*
 * Sends a call id to the engine core: run resolves the core through the delegator's holder and
 * queues a CallIdTask carrying that id on the core's executor.
 */
package app.feed;

public final class DelegatorCallIdTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$19";
    public final WebrtcUiInterfaceDelegator delegator;
    public final long callId;
    public final boolean flag;

    public DelegatorCallIdTask(WebrtcUiInterfaceDelegator delegator, long callId, boolean flag) {
        this.delegator = delegator;
        this.callId = callId;
        this.flag = flag;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        long callId = this.callId;
        // The engine is read here, at run time, so whatever engine the holder has then is the one
        // used.
        WebrtcEngineCore engine = holder.engine;
        engine.executor.execute(new CallIdTask(engine, callId));
    }
}
