package app.feed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's one React host: it makes the React instance (a ReactInstanceHolder) when a React screen
 * first asks, keeps which screens show it (resumed or paused), and takes it down on request.
 */
public final class ReactInstanceProvider {
    public static volatile ReactInstanceProvider instance;
    /**
     * Injected services: 2 the UI thread's dispatcher (8229), 3 the React screens (25614), 6 the
     * soft-exception reporter (25628).
     */
    public final ScopedProvider2 appContext;
    public final Object stateLock = new Object();
    /** Set once the soft-exception listener is added. */
    public final AtomicBoolean listenerAdded = new AtomicBoolean();
    /** The paused screens' lifecycle listeners. */
    public final Set lifecycleListeners = new CopyOnWriteArraySet();
    /** The React screens between onResume and onPause. */
    public final Set pendingFragments = Collections.synchronizedSet(new HashSet());
    /** The React screens that were resumed and are now paused. */
    public final Set resumedFragments = Collections.synchronizedSet(new HashSet());
    /** A task queued to run once no screen is resumed; a resuming screen cancels it. */
    public Runnable deferredListener;
    /** The React instance, null until initialize() and after destroyInstance(). */
    public ReactInstanceHolder reactInstance;
    private ReactInstanceHolder holder;

    public ReactInstanceProvider(InjectorContext injector) {
        this.appContext = new ScopedProvider2(7, injector);
    }

    public static ReactInstanceProvider getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ReactInstanceProvider.class) {
                InitGuard guard = InitGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        instance = new ReactInstanceProvider(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /** The instance manager, made on first use. */
    public synchronized ReactInstanceHolder getHolder() {
        if (holder == null) {
            // An error of the instance goes to the React screens, which show their error view.
            holder = new ReactInstanceHolder(AppContextProvider.getAppContext(appContext.injectorContext),
                    e -> ((ReactFragmentRegistry) ServiceLocator2.getService(3, 25614, appContext)).onReactError(e));
        }
        return holder;
    }

    /** The React instance now exists (its context is made once the holder starts). */
    public synchronized void initialize() {
        reactInstance = getHolder();
    }

    /** Takes the instance down; the next screen makes a new one. */
    public synchronized void destroyInstance() {
        if (holder != null) {
            holder.destroy();
        }
        holder = null;
        reactInstance = null;
    }

    public boolean hasFragment(Object fragment) {
        return pendingFragments.contains(fragment) || resumedFragments.contains(fragment);
    }
}
