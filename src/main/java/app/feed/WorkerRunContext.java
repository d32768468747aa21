package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One pass of ConditionalWorkerManager as its workers see it: active until the pass is cancelled
 * (the app's state changed under it), after which a worker stops early.
 */
public final class WorkerRunContext {
    private final AtomicBoolean active = new AtomicBoolean(true);

    public boolean isActive() {
        return active.get();
    }

    public boolean shouldRun() {
        return isActive();
    }

    public void cancel() {
        active.set(false);
    }
}
