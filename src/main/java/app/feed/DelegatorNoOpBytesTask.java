/*
 * Runnable holding a delegator and a byte array; run has an empty body, so executing it reads
 * neither field and sends nothing to the engine.
 */
package app.feed;

public final class DelegatorNoOpBytesTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$14";
    public final byte[] data;
    public final WebrtcUiInterfaceDelegator delegator;

    public DelegatorNoOpBytesTask(WebrtcUiInterfaceDelegator delegator, byte[] data) {
        this.delegator = delegator;
        this.data = data;
    }

    @Override
    public final void run() {
        // no-op
    }
}
