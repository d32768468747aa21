/*
 * Lazily creates a single HandlerThread at background priority and starts it in the constructor,
 * so its looper is ready once getInstance returns.
 */
package app.feed;

import android.os.HandlerThread;
import android.os.Process;

public final class BackgroundThread {
    public static final Object LOCK = new Object();
    public static BackgroundThread instance;
    public final HandlerThread handlerThread;

    public static BackgroundThread getInstance() {
        BackgroundThread backgroundThread;
        // Checking and creating under LOCK means concurrent first callers still get one instance
        // and one thread.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BackgroundThread();
            }
            backgroundThread = instance;
        }
        return backgroundThread;
    }

    public BackgroundThread() {
        HandlerThread handlerThread = new HandlerThread("bd_handler_thread", Process.THREAD_PRIORITY_BACKGROUND);
        this.handlerThread = handlerThread;
        handlerThread.start();
    }
}
