/*
 * Last step of the teardown chain, run on an AsyncTask thread. It clears the JavaScript context
 * pointer, resets the native hybrid data, calls A01() on the queue configuration and logs the end
 * marker.
 */
package app.feed;

import com.facebook.react.bridge.ReactMarker;

public final class CatalystNativeDestroyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.react.bridge.CatalystInstanceImpl$1$1$1$1";
    public final AsyncDestroyRunnable outerRunnable;

    public CatalystNativeDestroyRunnable(AsyncDestroyRunnable asyncDestroyRunnable) {
        this.outerRunnable = asyncDestroyRunnable;
    }

    @Override
    public final void run() {
        JsContextHolder jsContextHolder = this.outerRunnable.outerRunnable.outerRunnable.catalystInstance.mJavaScriptContextHolder;
        // The pointer is zeroed under the holder's own lock, so code that also locks the holder
        // sees either the old pointer or 0.
        synchronized (jsContextHolder) {
            jsContextHolder.nativePointer = 0L;
        }
        this.outerRunnable.outerRunnable.outerRunnable.catalystInstance.mHybridData.resetNative();
        this.outerRunnable.outerRunnable.outerRunnable.catalystInstance.getReactQueueConfiguration().A01();
        ReactMarker.logMarker(ReactMarkerId.DESTROY_CATALYST_INSTANCE_END);
    }
}
