package app.feed;

import android.os.Looper;

/** Checks that the caller runs on the UI thread. */
public final class ThreadAssert {
    private ThreadAssert() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to run on the main thread");
        }
    }
}
