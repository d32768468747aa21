/*
 * Injector module providing two BroadcastRegistry bindings and a lazily created background
 * Handler. The handler and its looper sit in static volatile fields, so one background thread and
 * handler serve every later caller; each is built under its own lock and InitGuard.
 */
package app.feed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class MainThreadHandlerFactory extends AbstractInjectorModule {
    /**
     * Volatile so the unlocked null checks see a fully published looper or handler.
     */
    public static volatile Looper backgroundLooper = null;
    public static volatile Handler backgroundHandler = null;
    public static final Object moduleLock = new Object();
    public static final Object looperLock = new Object();
    public static final Object handlerLock = new Object();

    public static final BroadcastRegistry provideBroadcastRegistry(InjectorContext injectorLike) {
        return BroadcastRegistryProvider.getInstance(injectorLike);
    }

    public static final BroadcastRegistry provideAlternateBroadcastRegistry(InjectorContext injectorLike) {
        return BroadcastRegistryFactory.getInstance(injectorLike);
    }

    // Lazily starts one shared background thread and returns a handler bound to its looper.
    public static final Handler getBackgroundHandler(InjectorContext injectorLike) {
        // Once the handler is set, later calls return it without taking a lock.
        if (backgroundHandler == null) {
            synchronized (handlerLock) {
                // If acquire returns null, creation is skipped and the current field value is
                // returned.
                InitGuard guard = InitGuard.acquire(backgroundHandler, injectorLike);
                if (guard != null) {
                    try {
                        // The looper is created against the application injector, not the caller's
                        // scoped one.
                        InjectorContext injectorLike2 = injectorLike.getApplicationInjector();
                        if (backgroundLooper == null) {
                            synchronized (looperLock) {
                                InitGuard looperGuard = InitGuard.acquire(backgroundLooper, injectorLike2);
                                if (looperGuard != null) {
                                    try {
                                        HandlerThread handlerThread = HandlerThreadFactory.getInstance(injectorLike2.getApplicationInjector()).createHandlerThread("BackgroundBroadcastHandler", ThreadPriority.NORMAL);
                                        // The thread must start before getLooper, which waits
                                        // until the thread's looper is ready.
                                        handlerThread.start();
                                        backgroundLooper = handlerThread.getLooper();
                                    } finally {
                                        // Guards are released in finally blocks, so a failure
                                        // while creating the thread or handler still releases
                                        // them.
                                        looperGuard.release();
                                    }
                                }
                            }
                        }
                        backgroundHandler = new Handler(backgroundLooper);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return backgroundHandler;
    }
}
