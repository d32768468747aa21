/*
 * One instance per injector scope that gathers the connectivity monitor, listener registry,
 * handler, cover photo tracker and profile fetcher. It also owns two connectivity listeners built
 * around itself. unsubscribe clears the pending tag, drops any queued runnable from the handler,
 * then removes both listeners from the monitor.
 */
package app.feed;

import android.os.Handler;

public final class ProfileRepositionManager {
    public static SingletonHolder sSingletonHolder;
    public final ConnectivityMonitor mConnectivityMonitor;
    public final Handler mHandler;
    public ScopedProvider2 mInjector;
    public final WeakListenerRegistry mListenerCache;
    public final OptimisticCoverPhotoManager mTracker;
    public final ProfileFetcher mFetcher;
    /**
     * Field initializers run before the constructor body, so these listeners receive this manager
     * while its other final fields are still null; their constructors must not read those fields.
     */
    public final ForegroundListener mForegroundListener = new ForegroundListener(this);
    public final BackgroundListener mBackgroundListener = new BackgroundListener(this);
    public Runnable pendingRunnable;
    public String pendingTag;

    public ProfileRepositionManager(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(2, injectorContext);
        this.mConnectivityMonitor = ConnectivityMonitor.getInstance(injectorContext);
        this.mListenerCache = WeakListenerRegistry.getInstance(injectorContext);
        this.mHandler = MainHandler.get();
        this.mTracker = OptimisticCoverPhotoManager.getInstance(injectorContext);
        this.mFetcher = ProfileFetcher.getInstance(injectorContext);
    }

    /**
     * Under the class lock, a new manager is built with the scope's context only when enterScope
     * says so, and the finally block always leaves the scope.
     */
    public static final ProfileRepositionManager getInstance(InjectorContext injectorContext) {
        ProfileRepositionManager instance;
        synchronized (ProfileRepositionManager.class) {
            sSingletonHolder = SingletonHolder.obtain(sSingletonHolder);
            try {
                if (sSingletonHolder.enterScope(injectorContext)) {
                    sSingletonHolder.A00 = new ProfileRepositionManager((InjectorContext) sSingletonHolder.getScopeContext());
                }
                instance = (ProfileRepositionManager) sSingletonHolder.A00;
            } finally {
                sSingletonHolder.exitScope();
            }
        }
        return instance;
    }

    public static void unsubscribe(ProfileRepositionManager profileRepositionManager) {
        profileRepositionManager.pendingTag = null;
        Runnable runnable = profileRepositionManager.pendingRunnable;
        if (runnable != null) {
            // removeCallbacks drops any queued posts of this runnable from the handler, so it will
            // not run later; the field is then cleared.
            profileRepositionManager.mHandler.removeCallbacks(runnable);
            profileRepositionManager.pendingRunnable = null;
        }
        // pendingTag was set to null at the start of this method, so this branch runs on every
        // call.
        if (profileRepositionManager.pendingTag == null) {
            profileRepositionManager.mConnectivityMonitor.removeListener(profileRepositionManager.mForegroundListener);
            profileRepositionManager.mConnectivityMonitor.removeListener(profileRepositionManager.mBackgroundListener);
        }
    }
}
