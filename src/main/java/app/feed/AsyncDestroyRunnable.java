/*
 * Third step of the bridge teardown chain. CatalystTurboDestroyRunnable queues it on queue A02,
 * and it moves the final native cleanup off that queue onto the AsyncTask executor.
 */
package app.feed;

import android.os.AsyncTask;

public final class AsyncDestroyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.react.bridge.CatalystInstanceImpl$1$1$1";
    public final CatalystTurboDestroyRunnable outerRunnable;

    public AsyncDestroyRunnable(CatalystTurboDestroyRunnable catalystTurboDestroyRunnable) {
        this.outerRunnable = catalystTurboDestroyRunnable;
    }

    @Override
    public final void run() {
        AsyncTask.execute(new CatalystNativeDestroyRunnable(this));
    }
}
