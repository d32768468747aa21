/*
 * Runnable with an empty run method that stores a delegator at construction; running it queues no
 * engine work and changes nothing.
 */
package app.feed;

public final class DelegatorNoOpTask21 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$21";
    public final WebrtcUiInterfaceDelegator delegator;

    public DelegatorNoOpTask21(WebrtcUiInterfaceDelegator delegator) {
        this.delegator = delegator;
    }

    @Override
    public final void run() {
        // no-op
    }
}
