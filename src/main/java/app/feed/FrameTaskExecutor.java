package app.feed;

import android.os.Handler;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Runs a frame logger's report task on the handler's thread, after the batches sent before it. */
public final class FrameTaskExecutor {
    public final Handler handler;

    public FrameTaskExecutor(Handler handler) {
        this.handler = handler;
    }

    public Future submit(Runnable task) {
        FutureTask<Void> future = new FutureTask<>(task, null);
        handler.post(future);
        return future;
    }
}
