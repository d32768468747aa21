/*
 * Tracks busy state as a set of outstanding signal objects. startSignal and endSignal use the
 * bookkeeping here when the config is enabled, and otherwise hand the signal to AppChoreographer.
 * Each pending signal is a key in timeoutsBySignal, paired with a delayed runnable that ends the
 * signal if it is never ended. The first signal added to an empty map posts a busy broadcast, and
 * removing the last one posts a not-busy broadcast. Signal state is guarded by pendingLock, while
 * listener and idle-signal sets are changed only by runnables on the listener executor under
 * listenerLock.
 */
package app.feed;

import android.os.Handler;

import com.facebook.debug.tracer.Tracer;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public final class BusySignalHandler {
    
    /**
     * Source of the executors, Handler, config and AppChoreographer fetched by index through
     * ServiceLocator2.
     */
    public ScopedProvider2 serviceLocator;
    /**
     * Maps each pending signal to the SignalTimeoutHolder whose runnable ends it on timeout. A
     * non-empty map means busy. It is guarded by pendingLock, and its weak keys let a collected
     * signal drop out.
     */
    public final WeakHashMap timeoutsBySignal;
    /**
     * Guards timeoutsBySignal, cleanupScheduled and the lazy creation of the cached runnables.
     */
    public final Object pendingLock;

    public static volatile BusySignalHandler sInstance;
    /**
     * Set true when an ending signal posts the idle flush, so later endings handled here skip
     * posting it again.
     */
    public boolean cleanupScheduled;
    /**
     * Weak set of BusyListener keys with null values. It is changed only under listenerLock by the
     * register and unregister runnables.
     */
    public final WeakHashMap busyListeners;
    /**
     * Weak set of IdleSignal keys. BusySignalClearRunnable fills it and BusySignalFlushRunnable
     * drains it.
     */
    public final WeakHashMap idleSignals;
    /**
     * These three runnables are created once on first use and then reused, so repeated broadcasts
     * do not allocate.
     */
    public Runnable enableRunnable;
    public Runnable disableRunnable;
    public Runnable idleClearRunnable;
    public final Object listenerLock;

    /**
     * The startup listeners are subscribed, and the idle signals queued for loading, only when the
     * config reports enabled or debug-enabled. Otherwise both sets start empty.
     */
    public BusySignalHandler(InjectorContext s) {
        this.timeoutsBySignal = new WeakHashMap();
        this.cleanupScheduled = false;
        this.pendingLock = new Object();
        this.busyListeners = new WeakHashMap();
        this.idleSignals = new WeakHashMap();
        this.listenerLock = new Object();
        serviceLocator = new ScopedProvider2(9, s);
        AppChoreographerConfig config = (AppChoreographerConfig) ServiceLocator2.get(4, 8460, serviceLocator);
        if (config.isEnabled() || ((AppChoreographerConfig) ServiceLocator2.get(4, 8460, serviceLocator)).isDebugEnabled()) {
            Set startupListeners = (Set) ServiceLocator2.get(7, 8387, serviceLocator);
            for (StartupBusyListener listener : (Set<StartupBusyListener>) startupListeners) {
                addBusyListener(listener);
            }

            Set signals = (Set) ServiceLocator2.get(8, 8366, serviceLocator);
            // Posting is skipped for an empty set, since the clear runnable would add nothing.
            if (!signals.isEmpty()) {
                synchronized (pendingLock) {
                    ExecutorService allListenerExecutor = (ExecutorService) ServiceLocator2.get(6, 8285, serviceLocator);
                    allListenerExecutor.execute(new BusySignalClearRunnable(this));
                }
            }
        }
    }

    /**
     * Posts the cached enable or disable broadcast to the listener executor. Both callers hold
     * pendingLock, which guards the lazy creation of these runnables.
     */
    private void scheduleListenerNotify(boolean enable) {
        ExecutorService allListenerExecutor;
        Runnable runnable;
        if (enable) {
            allListenerExecutor = (ExecutorService) ServiceLocator2.get(6, 8285, serviceLocator);
            if (enableRunnable == null) {
                enableRunnable = new BusySignalEnableRunnable(this);
            }
            runnable = enableRunnable;
        } else {
            allListenerExecutor = (ExecutorService) ServiceLocator2.get(6, 8285, serviceLocator);
            if (disableRunnable == null) {
                disableRunnable = new BusySignalDisableRunnable(this);
            }
            runnable = disableRunnable;
        }
        allListenerExecutor.execute(runnable);
    }

    /**
     * Samples the busy state (any pending signal) under pendingLock and posts a register runnable.
     * That runnable stores the listener and reports the sampled state with firstEvent true. For
     * example, with two signals pending the listener's first call is onBusyChanged(true, true).
     */
    public final void addBusyListener(BusyListener listener) {
        synchronized (pendingLock) {
            boolean busy;
            synchronized (pendingLock) {
                busy = !timeoutsBySignal.isEmpty();
            }
            ExecutorService allListenerExecutor = (ExecutorService) ServiceLocator2.get(6, 8285, serviceLocator);
            BusySignalRegisterRunnable runnable = new BusySignalRegisterRunnable(this, listener, busy);
            allListenerExecutor.execute(runnable);
        }
    }

    /**
     * Removal also goes through the listener executor, so it takes effect when that runnable runs,
     * not when this method returns.
     */
    public final void removeBusyListener(BusyListener listener) {
        synchronized (pendingLock) {
            ExecutorService allListenerExecutor = (ExecutorService) ServiceLocator2.get(6, 8285, serviceLocator);
            BusySignalUnregisterRunnable runnable = new BusySignalUnregisterRunnable(this, listener);
            allListenerExecutor.execute(runnable);
        }
    }

    /**
     * Starts a fresh signal object that only this method knows. ListenableFuture.addListener runs
     * the end runnable when the future completes in any way, whether it succeeds, fails or is
     * cancelled.
     */
    public final void signalUntilDone(ListenableFuture future) {
        Object signal = new Object();
        startSignal(signal);
        BusySignalEndRunnable runnable = new BusySignalEndRunnable(this, signal);
        ExecutorService executor = (ExecutorService) ServiceLocator2.get(1, 8293, serviceLocator);
        future.addListener(runnable, executor);
    }

    /**
     * checkNotNull rejects a null signal. With the config enabled the end runs through
     * endSignalInternal, otherwise through AppChoreographer.runEndSignal.
     */
    public final void endSignal(Object signal) {
        Preconditions.checkNotNull(signal);
        signal.toString();
        boolean enabled = ((AppChoreographerConfig) ServiceLocator2.get(4, 8460, serviceLocator)).isEnabled();
        if (enabled) {
            endSignalInternal(signal);
        } else {
            AppChoreographer choreographer = (AppChoreographer) ServiceLocator2.get(0, 8456, serviceLocator);
            choreographer.runEndSignal(signal);
        }
    }

    /**
     * Mirrors endSignal: with the config enabled it calls startSignalInternal, otherwise
     * AppChoreographer.runStartSignal.
     */
    public final void startSignal(Object signal) {
        boolean enabled;
        Preconditions.checkNotNull(signal);
        signal.toString();
        enabled = ((AppChoreographerConfig) ServiceLocator2.get(4, 8460, serviceLocator)).isEnabled();
        if (enabled) {
            startSignalInternal(signal);
            return;
        }
        AppChoreographer choreographer = (AppChoreographer) ServiceLocator2.get(0, 8456, serviceLocator);
        choreographer.runStartSignal(signal);
    }

    /**
     * Removes the signal and cancels its pending timeout. An unknown or already-ended signal finds
     * no holder and changes nothing. If A and B are pending, ending A leaves the handler busy, and
     * ending B empties the map and posts the disable broadcast.
     */
    public final void endSignalInternal(Object signal) {
        Preconditions.checkNotNull(signal);
        signal.toString();
        Tracer.beginSection("BusySignalHandler.endSignalInternal");
        try {
            synchronized (pendingLock) {
                SignalTimeoutHolder holder = (SignalTimeoutHolder) timeoutsBySignal.remove(signal);
                if (holder != null) {
                    Handler handler = (Handler) ServiceLocator2.get(5, 8264, serviceLocator);
                    handler.removeCallbacks(holder.timeoutRunnable);
                    // Only the first ending handled here posts the idle flush. After that the flag
                    // stays set.
                    if (!cleanupScheduled) {
                        cleanupScheduled = true;
                        ExecutorService allListenerExecutor = (ExecutorService) ServiceLocator2.get(6, 8285, serviceLocator);
                        if (idleClearRunnable == null) {
                            idleClearRunnable = new BusySignalFlushRunnable(this);
                        }
                        allListenerExecutor.execute(idleClearRunnable);
                    }
                    if (timeoutsBySignal.isEmpty()) {
                        scheduleListenerNotify(false);
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Posts the signal's timeout runnable with the config's getTimeoutMs() delay and records it.
     * If the delay elapses before endSignal, that runnable ends the signal itself. Starting an
     * already-pending signal removes its old callback and reposts the same runnable, so the
     * timeout restarts rather than stacking.
     */
    public final void startSignalInternal(Object signal) {
        Preconditions.checkNotNull(signal);
        signal.toString();
        Tracer.beginSection("BusySignalHandler.startSignalInternal");
        try {
            synchronized (pendingLock) {
                // Emptiness is sampled before the insert, so only the change from no signals to
                // one posts the busy broadcast. Restarting a pending signal posts nothing.
                boolean states = timeoutsBySignal.isEmpty();
                SignalTimeoutHolder existingHolder = (SignalTimeoutHolder) timeoutsBySignal.get(signal);
                SignalTimeoutCleanupRunnable runnable;
                SignalTimeoutCleanupRunnable existingRunnable;
                if (existingHolder != null && (existingRunnable = existingHolder.timeoutRunnable) != null) {
                    Handler firstHandler = (Handler) ServiceLocator2.get(5, 8264, serviceLocator);
                    firstHandler.removeCallbacks(existingRunnable);
                    runnable = existingHolder.timeoutRunnable;
                } else {
                    runnable = new SignalTimeoutCleanupRunnable(this, signal);
                }
                Handler secondHandler = (Handler) ServiceLocator2.get(5, 8264, serviceLocator);
                AppChoreographerConfig config = (AppChoreographerConfig) ServiceLocator2.get(4, 8460, serviceLocator);
                secondHandler.postDelayed(runnable, config.getTimeoutMs());
                // A new holder replaces any old one, even when it wraps the same runnable.
                timeoutsBySignal.put(signal, new SignalTimeoutHolder(runnable));
                if (states) {
                    scheduleListenerNotify(true);
                }
            }
        } finally {
            Tracer.endSection();
        }
    }
}
