/*
 * State shared with the image prefetcher: a static caller context that tags each prefetch request,
 * and a scoped provider that ImagePrefetchRunnable uses to look up services.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

public final class PrefetchCallerContext {
    public static final CallerContext callerContext = CallerContext.A09("VoyagerImagePrefetcher");
    public ScopedProvider2 injector;

    public PrefetchCallerContext(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
    }
}
