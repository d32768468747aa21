/*
 * Runnable that walks the items of a GraphQL result and asks the image fetcher to prefetch at most
 * one image per item, stopping after maxCount successful requests. For each item it takes the
 * first node of the image source and scans that node's attributes for an image attribute at or
 * above a configured minimum size. It then prefetches that image's URI under the shared caller
 * context. Every service is looked up through the prefetcher's scoped provider.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape4S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ImagePrefetchRunnable implements Runnable {
    /**
     * Upper bound on successful prefetches in one run. Items that produce no request do not count
     * toward it.
     */
    public final long maxCount;
    public final GraphQLResult result;
    public static final String __redex_internal_original_name = "com.facebook.search.voyager.loader.VoyagerImagePrefetcher$4";
    public final PrefetchCallerContext prefetcher;

    public ImagePrefetchRunnable(PrefetchCallerContext prefetchCallerContext, GraphQLResult graphQLResult, long j) {
        this.prefetcher = prefetchCallerContext;
        this.result = graphQLResult;
        this.maxCount = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        ImageRequest fromUri;
        PrefetchCallerContext prefetchCallerContext = this.prefetcher;
        GraphQLResultHolder graphQLResultHolder = this.result;
        long j = this.maxCount;
        ((ActionDispatcher3) ServiceLocator2.get(2, 8229, prefetchCallerContext.injector)).dispatch();
        // Returns at once unless the result, both nested models and a non-empty item list are all
        // present, so the loop never dereferences null.
        if (graphQLResultHolder.value != null && ((GSTModelShape1S0000000) graphQLResultHolder.value).AHd(2205) != null && ((GSTModelShape1S0000000) graphQLResultHolder.value).AHd(2205).AHd(1002) != null && !((GSTModelShape1S0000000) graphQLResultHolder.value).AHd(2205).AHd(1002).AHq(328).isEmpty()) {
            int i = 0;
            for (Object entry : ((GSTModelShape1S0000000) graphQLResultHolder.value).AHd(2205).AHd(1002).AHq(328)) {
                GSTModelShape1S0000000 item = (GSTModelShape1S0000000) entry;
                // Checked before each item. With maxCount 2, the item that follows the second
                // successful prefetch ends the run, and a maxCount of 0 prefetches nothing.
                if (i >= j) {
                    return;
                }
                // Items that are null or have no image source are skipped and do not count.
                if (item != null && item.AHr(98) != null) {
                    Object imageSource = item.AHr(98);
                    ((ActionDispatcher3) ServiceLocator2.get(2, 8229, prefetchCallerContext.injector)).dispatch();
                    ImmutableList nodes = GSTModelShape1S0000000.A1U((ModelValue) imageSource);
                    // Only the first node of the image source is examined. An empty node list
                    // counts as no prefetch.
                    if (!nodes.isEmpty()) {
                        Iterator it = GSTModelShape1S0000000.A1V((ModelValue) nodes.get(0)).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            }
                            Object next = it.next();
                            // Attributes of any other type, or those without an image value, are
                            // passed over.
                            if (Objects.equal(((TreeJNI) next).getTypeName(), "NTImageAttribute") && GSTModelShape4S0000000.A00((ModelValue) next) != null) {
                                int imageSize = GSTModelShape1S0000000.A0H((ModelValue) GSTModelShape4S0000000.A00((ModelValue) next));
                                PrefetchConfig prefetchConfig = (PrefetchConfig) ServiceLocator2.get(1, 33213, prefetchCallerContext.injector);
                                // The minimum size is read again for each attribute from
                                // GatekeeperStore, with PrefetchConfig's default as the fallback.
                                // Smaller images are skipped.
                                if (imageSize >= ((int) ((GatekeeperStore) ServiceLocator2.get(0, 41690, prefetchConfig.injector)).getInt(570908528675600L, PrefetchConfig.getDefault(prefetchConfig)))) {
                                    // A large-enough image with an empty URI is also passed over,
                                    // and the scan goes on.
                                    if (!TextUtils.isEmpty(GSTModelShape1S0000000.A3C((ModelValue) GSTModelShape4S0000000.A00((ModelValue) next)))) {
                                        String uri = GSTModelShape1S0000000.A3C((ModelValue) GSTModelShape4S0000000.A00((ModelValue) next));
                                        ((ActionDispatcher3) ServiceLocator2.get(2, 8229, prefetchCallerContext.injector)).dispatch();
                                        fromUri = ImageRequest.fromUri(uri);
                                        // If no request can be built from the URI, the error is
                                        // logged and the item ends without a prefetch, even when
                                        // later attributes would qualify.
                                        if (fromUri == null) {
                                            Logger2.logError("VoyagerImagePrefetcher", "Failed to generate image request for URI: %s", uri);
                                            z = false;
                                            break;
                                        }
                                        ((ImageFetcher2) ServiceLocator2.get(0, 9105, prefetchCallerContext.injector)).prefetch(fromUri, PrefetchCallerContext.callerContext);
                                        // The first qualifying image ends the scan, so each item
                                        // yields at most one prefetch.
                                        z = true;
                                        break;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                    } else {
                        z = false;
                    }
                    if (z) {
                        i++;
                    }
                }
            }
        }
    }
}
