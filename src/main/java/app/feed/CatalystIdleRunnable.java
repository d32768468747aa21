/*
 * Starts a chained teardown of a CatalystInstanceImpl. It calls A00() on both module registries,
 * notifies idle listeners, then queues CatalystTurboDestroyRunnable on queue A00. That step queues
 * AsyncDestroyRunnable, which runs CatalystNativeDestroyRunnable, and each later step reaches the
 * instance back through its outerRunnable fields.
 */
package app.feed;

import com.facebook.react.bridge.CatalystInstanceImpl;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CatalystIdleRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.react.bridge.CatalystInstanceImpl$1";
    public final CatalystInstanceImpl catalystInstance;

    public CatalystIdleRunnable(CatalystInstanceImpl catalystInstanceImpl) {
        this.catalystInstance = catalystInstanceImpl;
    }

    @Override
    public final void run() {
        this.catalystInstance.mNativeModuleRegistry.A00();
        this.catalystInstance.mJSIModuleRegistry.A00();
        CatalystInstanceImpl catalystInstanceImpl = this.catalystInstance;
        // Clears the pending-call counter in one atomic step; wasIdle is true only if it already
        // held 0, and listeners get onIdle only when it did not.
        boolean wasIdle = catalystInstanceImpl.mPendingJSCalls.getAndSet(0) == 0;
        if (!catalystInstanceImpl.mBridgeIdleListeners.isEmpty()) {
            for (BridgeIdleListener bridgeIdleListener : catalystInstanceImpl.mBridgeIdleListeners) {
                if (!wasIdle) {
                    bridgeIdleListener.onIdle();
                }
                synchronized (bridgeIdleListener) {
                }
            }
        }
        this.catalystInstance.getReactQueueConfiguration().A00.runOnQueue(new CatalystTurboDestroyRunnable(this));
    }
}
