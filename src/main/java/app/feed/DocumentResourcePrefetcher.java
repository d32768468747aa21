package app.feed;

import com.facebook.common.callercontext.CallerContext;

import java.util.Set;

/** Binding 17217: fetches the resources of a document's header ahead, through the media prefetcher (binding 25841). */
public final class DocumentResourcePrefetcher {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A04(DocumentResourcePrefetcher.class);
    public final ScopedProvider2 injectionProvider;

    public DocumentResourcePrefetcher(InjectorContext injectorContext) {
        this.injectionProvider = new ScopedProvider2(1, injectorContext);
    }

    /**
     * Prefetches each resource uri of the document at documentUrl; a resource already fetched is
     * answered from the cache. The two flags that callers pass (both false) are not read here.
     */
    public static void prefetchResources(DocumentResourcePrefetcher prefetcher, String documentUrl, Set resources,
            boolean firstFlag, boolean secondFlag) {
        PhotoPrefetcher photoPrefetcher = (PhotoPrefetcher) ServiceLocator2.getService(0, 25841, prefetcher.injectionProvider);
        for (Object uri : resources) {
            photoPrefetcher.prefetch((String) uri, CALLER_CONTEXT);
        }
    }
}
