/*
 * Holds what preview decoding needs: the application context, a file cache, an executor service
 * held in the field named eventLogger, and a scoped injector handle. All are resolved from the
 * injector at construction.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

public final class PreviewImageGenerator {
    public static volatile PreviewImageGenerator sInstance;
    public final Context appContext;
    public final PreviewFileCache fileCache;
    public final ListeningExecutorService eventLogger;
    public ScopedProvider2 injectorRef;

    public PreviewImageGenerator(InjectorContext injector) {
        this.injectorRef = new ScopedProvider2(1, injector);
        this.eventLogger = ExecutorProvider.get(injector);
        this.fileCache = ConfigProvider.get(injector);
        this.appContext = AppContextProvider.get(injector);
    }
}
