package app.feed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor the fetchers and loaders hand their callbacks to: the main thread, where the state
 * they update is read by the screens.
 */
public final class ExecutorProvider2 {
    private static final Executor MAIN_THREAD = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private static final Executor BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool();

    ExecutorProvider2() {
    }

    /** A task that loads a native library in the background (binding 33807). */
    public ExecutionTask forPriority(ExecutorPriority priority) {
        return new ExecutionTask(priority, BACKGROUND);
    }

    public static Executor get() {
        return MAIN_THREAD;
    }

    public static Executor getExecutor() {
        return get();
    }
}
