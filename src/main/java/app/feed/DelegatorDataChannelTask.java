/*
 * Forwards data for a call id to the engine core: run queues one DataChannelTask with the id,
 * label and byte array on the executor of the core reached through the delegator's holder.
 */
package app.feed;

public final class DelegatorDataChannelTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$10";
    public final WebrtcUiInterfaceDelegator delegator;
    public final long callId;
    public final String label;
    public final byte[] data;

    public DelegatorDataChannelTask(WebrtcUiInterfaceDelegator delegator, long callId, String label, byte[] data) {
        this.delegator = delegator;
        this.callId = callId;
        this.label = label;
        // The array is stored as given, without a copy, and handed on the same way.
        this.data = data;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        long callId = this.callId;
        String label = this.label;
        byte[] data = this.data;
        WebrtcEngineCore engineCore = holder.engine;
        Runnable task = new DataChannelTask(engineCore, callId, label, data);
        engineCore.executor.execute(task);
    }
}
