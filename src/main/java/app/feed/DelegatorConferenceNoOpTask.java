/*
 * Runnable that holds a delegator and a WebrtcEngineManager; its run method is empty, so executing
 * it queues nothing on the engine core and changes no state.
 */
package app.feed;

public final class DelegatorConferenceNoOpTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$27";
    public final WebrtcUiInterfaceDelegator delegator;
    public final WebrtcEngineManager listener;

    public DelegatorConferenceNoOpTask(WebrtcUiInterfaceDelegator delegator, WebrtcEngineManager listener) {
        this.delegator = delegator;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // no-op
    }
}
