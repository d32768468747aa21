/*
 * Reports a P2PCall's remote audio and video state to the engine core by queuing a RemoteMediaTask
 * on the core's executor.
 */
package app.feed;

import com.facebook.webrtc.P2PCall;

public final class DelegatorRemoteMediaTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$12";
    public final WebrtcUiInterfaceDelegator delegator;
    public final P2PCall call;

    public DelegatorRemoteMediaTask(WebrtcUiInterfaceDelegator delegator, P2PCall call) {
        this.delegator = delegator;
        this.call = call;
    }

    @Override
    public final void run() {
        WebrtcEngineHolder holder = delegator.holder;
        P2PCall call = this.call;
        WebrtcEngineCore core = holder.engine;

        // Both flags are sampled when run executes, not when the task is built.
        boolean remoteAudioOn = call.isRemoteAudioOn();
        boolean remoteVideoOn = call.isRemoteVideoOn();

        // Video precedes audio in this constructor.
        Runnable task = new RemoteMediaTask(core, call, remoteVideoOn, remoteAudioOn);
        core.executor.execute(task);
    }
}
