/*
 * Application-wide singleton that bundles the context, review post controller, review event bus,
 * toaster and review loader that review update callbacks use.
 */
package app.feed;

import android.content.Context;

public final class ReviewLoaderHolder {
    public static volatile ReviewLoaderHolder instance;
    public final Context context;
    public final ReviewPostController reviewPostController;
    public final ReviewEventBus singletonHolder;
    public final Toaster2 toaster;
    public final ReviewLoader reviewLoader;

    public ReviewLoaderHolder(InjectorContext injector) {
        this.context = ContextProvider2.getInstance(injector);
        this.reviewPostController = ReviewPostController.getInstance(injector);
        this.singletonHolder = ReviewEventBus.getInstance(injector);
        this.toaster = Toaster2.provide(injector);
        this.reviewLoader = ReviewLoader.getInstance(injector);
    }

    /**
     * Double-checked locking on the volatile field: the unlocked check skips the lock once the
     * instance exists, and the locked path builds it at most once.
     */
    public static final ReviewLoaderHolder getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ReviewLoaderHolder.class) {
                // The instance is built only when the guard is non-null; otherwise the current
                // field is returned, which may still be null.
                InitGuard guard = InitGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // It is built from the application injector rather than the caller's, so
                        // every later caller shares one set of services.
                        instance = new ReviewLoaderHolder(applicationInjector);
                    } finally {
                        // The guard is released in finally, so a constructor that throws still
                        // leaves the guard released.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
