/*
 * Scope-held entry point for glTF downloads. It carries a static caller context for fetches and a
 * lazy provider over the injector, which GltfDiskCacheFetchTask uses to look up the scene fetcher
 * and the performance holder.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class GltfDownloadManager implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.A04(GltfDownloadManager.class);
    /**
     * Resolved per lookup through ServiceLocator2.lookup with a slot and an id, as
     * GltfDiskCacheFetchTask does.
     */
    public ScopedProvider2 lazyDeps;

    public static SingletonHolder instanceHolder;

    // Creates the instance once per injector scope and hands back the held one.
    public static final GltfDownloadManager getInstance(InjectorContext injectorContext) {
        Object obj;
        Class cls = GltfDownloadManager.class;
        synchronized (cls) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder currentHolder;
            try {
                // Under the class lock, needsInstance decides whether this scope still needs an
                // instance. The holder is released on the exception path too, so a throwing
                // constructor does not leave it held.
                if (instanceHolder.needsInstance(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new GltfDownloadManager(scopedInjector);
                }
                currentHolder = instanceHolder;
                obj = currentHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            currentHolder.release();
        }
        return (GltfDownloadManager) obj;
    }

    public GltfDownloadManager(InjectorContext injectorContext) {
        this.lazyDeps = new ScopedProvider2(4, injectorContext);
    }
}
