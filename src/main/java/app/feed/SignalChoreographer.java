package app.feed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The app choreographer's part in busy signals (binding 8456), when BusySignalHandler hands them on:
 * it starts and ends them on the UI thread, in the order they came. It also runs the deferred work
 * scheduled with it.
 */
public final class SignalChoreographer implements AppChoreographer {
    private final InjectorContext injector;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SignalChoreographer(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void runStartSignal(Object signal) {
        handler.post(() -> busySignals().startSignalInternal(signal));
    }

    @Override
    public void runEndSignal(Object signal) {
        handler.post(() -> busySignals().endSignalInternal(signal));
    }

    /** A UI-idle priority waits until the UI thread is idle; an unknown thread type is refused. */
    @Override
    public void schedule(String description, Runnable runnable, CommandPriority priority, Integer threadType) {
        Executor executor;
        switch (threadType.intValue()) {
            case 0:
                executor = handler::post;
                break;
            case 1:
                executor = (Executor) injector.getInstance(8287);
                break;
            default:
                throw new IllegalStateException("Unknown thread type " + threadType + " for " + description);
        }
        if (priority.ordinal() >= CommandPriority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY.ordinal()) {
            handler.post(() -> Looper.myQueue().addIdleHandler(() -> {
                executor.execute(runnable);
                return false;
            }));
        } else {
            executor.execute(runnable);
        }
    }

    private BusySignalHandler busySignals() {
        return (BusySignalHandler) injector.getInstance(8457);
    }
}
