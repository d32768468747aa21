package app.feed;

import android.os.Handler;
import android.os.Looper;

/**
 * The app choreographer's part in busy signals (binding 8456), when BusySignalHandler hands them on:
 * it starts and ends them on the UI thread, in the order they came.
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

    private BusySignalHandler busySignals() {
        return (BusySignalHandler) injector.getInstance(8457);
    }
}
