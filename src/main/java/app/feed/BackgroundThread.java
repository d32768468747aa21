package app.feed;

import android.os.HandlerThread;

public final class BackgroundThread {
    public static final Object LOCK = new Object();
    public static BackgroundThread instance;
    public final HandlerThread handlerThread;

    public static BackgroundThread getInstance() {
        BackgroundThread backgroundThread;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BackgroundThread();
            }
            backgroundThread = instance;
        }
        return backgroundThread;
    }

    public BackgroundThread() {
        HandlerThread handlerThread = new HandlerThread("bd_handler_thread", 10);
        this.handlerThread = handlerThread;
        handlerThread.start();
    }
}
