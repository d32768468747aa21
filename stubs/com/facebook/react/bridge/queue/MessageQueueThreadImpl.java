// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a message queue thread; the
// main-thread kind runs on the main looper, the background kind on a new HandlerThread named by
// its spec. A task that throws is handed to the error callback. Its perf stats are the uptime and thread CPU time when
// the thread started (-1 for the main thread).
package com.facebook.react.bridge.queue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import app.feed.ComponentTypes;
import app.feed.ErrorCallback;
import app.feed.QueueSpec;
import app.feed.ThreadTimes;

public class MessageQueueThreadImpl implements MessageQueueThread {
    public final String A00;
    public final Looper A01;
    private final Handler handler;
    private final ErrorCallback errorCallback;
    private final ThreadTimes perfStats = new ThreadTimes();

    private MessageQueueThreadImpl(String name, Looper looper, ErrorCallback errorCallback) {
        this.A00 = name;
        this.A01 = looper;
        this.handler = new Handler(looper);
        this.errorCallback = errorCallback;
        perfStats.uptimeMillis = -1;
        perfStats.threadTimeMillis = -1;
    }

    public static MessageQueueThreadImpl A00(QueueSpec spec, ErrorCallback errorCallback) {
        if (spec.priority == ComponentTypes.MAIN_THREAD) {
            return new MessageQueueThreadImpl(spec.name, Looper.getMainLooper(), errorCallback);
        }
        HandlerThread thread = new HandlerThread("mqt_" + spec.name);
        thread.start();
        MessageQueueThreadImpl queueThread = new MessageQueueThreadImpl(spec.name, thread.getLooper(), errorCallback);
        queueThread.handler.post(() -> {
            queueThread.perfStats.uptimeMillis = SystemClock.uptimeMillis();
            queueThread.perfStats.threadTimeMillis = SystemClock.currentThreadTimeMillis();
        });
        return queueThread;
    }

    @Override
    public void runOnQueue(Runnable runnable) {
        handler.post(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                errorCallback.onError(e);
            }
        });
    }

    @Override
    public ThreadTimes getPerfStats() {
        return perfStats;
    }

    @Override
    public boolean isOnThread() {
        return Looper.myLooper() == A01;
    }

    /** Stops the thread once the tasks already queued have run, and waits for it. */
    public void quitSynchronous() {
        Thread thread = A01.getThread();
        A01.quitSafely();
        if (thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
