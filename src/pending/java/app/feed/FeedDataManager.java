/*
 * Provides a single feed data manager per process, built lazily from services taken from the
 * application injector. The constructor passes the backend, the gated behavior, the UI executor,
 * the runtime's scheduler, the cache, the callback and the prefs to the base class. It keeps the
 * image fetch holder itself. The volatile field and the class lock together allow double-checked
 * creation.
 */
package app.feed;

public final class FeedDataManager extends BaseFeedDataManager implements FeedDataApi {

    public static volatile FeedDataManager sInstance;

    public FeedDataManager(FeedBackend feedBackend, ImageFetchHolder imageFetchHolder, FeedCache feedCache, ExperimentGatedBehavior experimentGatedBehavior, FeedRuntime feedRuntime, FeedPrefs feedPrefs, ResultCallback10 resultCallback) {
        super(feedBackend, experimentGatedBehavior, UiExecutor.getInstance(), feedRuntime.getScheduler(), feedCache, resultCallback, feedPrefs);
        this.imageFetchHolder = imageFetchHolder;
    }

    public static final FeedDataManager getInstance(InjectorContext baseInjector) {
        // The unlocked check lets calls after creation skip the lock; the volatile field makes the
        // built instance visible to other threads.
        if (sInstance == null) {
            synchronized (FeedDataManager.class) {
              // Construction proceeds only when enter returns a guard; otherwise sInstance is
              // returned as it stands.
              InitGuard initGuard = InitGuard.enter(sInstance, baseInjector);
                if (initGuard != null) {
                    try {
                      InjectorContext applicationInjector = baseInjector.getApplicationInjector();
                      FeedBackend backend = FeedDataProviders.getBackend(applicationInjector);
                      ImageFetchHolder imageFetchHolder = BitmapPoolFactory.getImageFetchHolder(applicationInjector);
                      FeedCache cache = FeedDataProviders.getCache(applicationInjector);
                      ExperimentGatedBehavior experimentGatedBehavior = new ExperimentGatedBehavior(applicationInjector);
                      FeedRuntime feedRuntime = BitmapPoolFactory.getRuntime(applicationInjector);
                        // The feed initializer runs before the prefs store and result callback are
                        // obtained.
                        FeedInitializer.initialize(applicationInjector);
                      SharedPrefsProvider2 sharedPrefsProvider = SharedPrefsProvider2.getInstance(applicationInjector);
                        sInstance = new FeedDataManager(backend, imageFetchHolder, cache, experimentGatedBehavior, feedRuntime, new FeedPrefs(new PrefsStore(sharedPrefsProvider)), FeedInitializer.getCallback(applicationInjector));
                    } finally {
                        // The guard is exited even if resolving a dependency throws.
                        initGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }
}
