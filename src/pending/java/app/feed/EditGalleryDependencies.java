/*
 * Lazily builds one shared holder of the app context, the media fetcher, a background thread pool
 * and the processor, always from the application injector rather than the caller's.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

/**
 * Singleton holding what is needed to fetch and process edit gallery media.
 */
public final class EditGalleryDependencies {

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully published instance.
     */
    public static volatile EditGalleryDependencies INSTANCE = null;

    public final EditGalleryFetcher fetcher;
    public final Context context;
    public final ListeningExecutorService threadPool;
    public final EditGalleryProcessor processor;

    public EditGalleryDependencies(InjectorContext context) {
        super();
        this.context = AppContextProvider.get(context);
        fetcher = new EditGalleryFetcher(context);
        threadPool = BackgroundExecutors.get(context);
        processor = EditGalleryProcessor.get(context);
    }

    public static final EditGalleryDependencies getInstance(InjectorContext injectorContext) {
        if (INSTANCE == null) {
            synchronized (EditGalleryDependencies.class) {
                // Rechecked under the class lock through InitGuard. When begin returns null
                // nothing is built and INSTANCE is returned as it stands, possibly still null; end
                // runs in finally even if construction throws.
                InitGuard guard = InitGuard.begin(INSTANCE, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext injector = injectorContext.getApplicationInjector();
                        INSTANCE = new EditGalleryDependencies(injector);
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return INSTANCE;
    }
}
