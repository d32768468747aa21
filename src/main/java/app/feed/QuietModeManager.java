/*
 * Tracks one quiet mode flag on an instance shared through a SingletonHolder. initialize must run
 * first: it seeds the flag from the current orientation and registers an OrientationListener on
 * the event bus. Every change, whether from toggleQuietMode, exitQuietMode or that listener, goes
 * through notifyListeners, which posts a QuietModeNotifier to an executor to call the weakly held
 * listeners. release undoes the bus registration and marks the manager uninitialized.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Manager to keep track of quiet mode.
 * Quiet Mode is exited and entered either through user action or through orientation changes;
 * registered listeners are notified of every change.
 */
public final class QuietModeManager  {

    public static SingletonHolder sInstance;
    public EventBus4 eventBus;
    /**
     * Holds WeakReferences to QuietModeListener, so registering keeps no listener alive; cleared
     * references stay in the list and are skipped.
     */
    public final List listeners;
    public OrientationListener orientationListener;
    public boolean quietMode;
    public ScopedProvider2 scope;
    public boolean initialized;

    public final synchronized boolean isQuietMode() {
        return this.quietMode;
    }

    /**
     * Throws IllegalStateException before initialize or after release; otherwise queues a
     * QuietModeNotifier on the resolved Executor.
     */
    public static void notifyListeners(QuietModeManager quietModeManager, QuietModeTrigger quietModeTrigger) {
        Preconditions.checkState(quietModeManager.initialized, "This helper must be initialized before use");
        ((Executor) ServiceLocator2.resolve(0, 8280, quietModeManager.scope)).execute(new QuietModeNotifier(quietModeManager, quietModeTrigger));
    }

    public final synchronized void exitQuietMode(QuietModeTrigger quietModeTrigger) {
        // Only a change from quiet to normal notifies, and outside quiet mode this does nothing;
        // toggleQuietMode, by contrast, always flips the flag and notifies.
        if (isQuietMode()) {
            this.quietMode = false;
            QuietModeManager.notifyListeners(this, quietModeTrigger);
        }
    }

    public final synchronized void toggleQuietMode(QuietModeTrigger quietModeTrigger) {
        this.quietMode = !isQuietMode();
        QuietModeManager.notifyListeners(this, quietModeTrigger);
    }

    public final synchronized void addListener(QuietModeListener quietModeListener) {
        this.listeners.add(new WeakReference(quietModeListener));
    }


    public final synchronized void initialize(Context context, EventBus4 eventBus2) {

        // A second call is only soft-reported; it still reseeds the flag and repeats registration.
        if (this.initialized) {
            ((ErrorReporter2) ServiceLocator2.resolve(1, 41602, this.scope)).softReport("OrionQuietModeManager", "OQMH was double initialized");
        }

        // Landscape orientation starts in quiet mode
        this.quietMode = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Without a bus no orientation listener exists, so orientation never changes the flag, yet
        // the manager still becomes initialized.
        if (eventBus2 != null) {
            this.eventBus = eventBus2;
            this.orientationListener = new OrientationListener(this);
            EventBus4 eventBus4 = this.eventBus;
            OrientationListener listener = this.orientationListener;
            Class eventClass = listener.getEventClass();
            WeakReference weakReference = eventBus4.handlers.get(eventClass);
            boolean z = false;
            MediaFilter2 registered = weakReference == null ? null : (MediaFilter2) weakReference.get();
            if (registered != null && listener == registered) {
                z = true;
            }
            // The listener takes the slot for its event class only when that slot is empty or
            // cleared; a live handler already there keeps it.
            if (!z && registered == null) {
                eventBus4.handlers.put(eventClass, new WeakReference(listener));
            }

        }
        this.initialized = true;
    }

    public final synchronized void removeListener(QuietModeListener quietModeListener) {
        WeakReference weakCommentListRef = null;
        // Removes the first entry whose live referent is this listener; an unknown listener is a
        // no-op.
        for (WeakReference next : (List<WeakReference>) this.listeners) {
            if (!(next.get() == null || next.get() != quietModeListener)) {
                weakCommentListRef = next;
                break;
            }
        }
        if (weakCommentListRef != null) {
            this.listeners.remove(weakCommentListRef);
        }
    }

    public final synchronized void release() {
        EventBus4 eventBus4;
        if (this.initialized && (eventBus4 = this.eventBus) != null) {
            MediaFilter2 eventDispatchBase = this.orientationListener;
            if (eventDispatchBase != null) {
                Class eventClass = eventDispatchBase.getEventClass();
                WeakReference weakReference = eventBus4.handlers.get(eventClass);
                boolean z = false;
                MediaFilter2 registered = weakReference == null ? null : (MediaFilter2) weakReference.get();
                // The slot is removed only if it still holds this manager's listener, which leaves
                // any other handler in place.
                if (registered != null && eventDispatchBase == registered) {
                    z = true;
                }
                if (z) {
                    eventBus4.handlers.remove(eventClass);
                }
            }


            this.orientationListener = null;
            this.eventBus = null;
        }
        // Registered QuietModeListener entries survive release and are notified again after a new
        // initialize.
        this.initialized = false;
    }

    public QuietModeManager(InjectorContext injector) {
        this.scope = new ScopedProvider2(2, injector);
        this.listeners = new ArrayList<>();
    }

    public static final QuietModeManager getInstance(InjectorContext injector) {
        QuietModeManager quietModeManager;
        synchronized (QuietModeManager.class) {
            // Under the class lock, only a caller for which beginInit returns true builds the
            // instance from the holder's injector. end() runs in finally, even if construction
            // throws.
            sInstance = SingletonHolder.obtain(sInstance);
            SingletonHolder singletonHolder = sInstance;
            try {
                if (singletonHolder.beginInit(injector)) {
                    SingletonHolder singletonHolder2 = sInstance;
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder2.getInjector();
                    singletonHolder2.A00 = new QuietModeManager(scopedInjector);
                }
                quietModeManager = (QuietModeManager) sInstance.A00;
            } finally {
                sInstance.end();
            }
        }
        return quietModeManager;
    }
}
