/*
 * Attaches per-feed-unit image listeners to Drawee controllers and prefetch data sources. Both
 * methods fetch a feed Drawee image cache from the injector, lock on that cache, and look up or
 * create an entry keyed by feed unit id and normalized image URI. When the cache has a prefetch
 * listener for the request, it is stored on the entry and joined to the entry's own listener.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Preconditions;

public final class DraweeImagePrefetcher
        implements MediaGalleryController {

    /**
     * Scoped provider used to resolve the shared image cache on each call.
     */
    public ScopedProvider2 injectorProvider;

    public DraweeImagePrefetcher(InjectorContext ctx) {
        super();
        injectorProvider = new ScopedProvider2(2, ctx);
    }

    /**
     * Binds a controller to the entry for this feed unit and image. It requires a non-null
     * AbstractDraweeController, a non-empty id and a request with a non-null URI; otherwise a
     * precondition throws.
     */
    @Override
    public final void bindControllerImage(DraweeController controller, String feedUnitId, ImageRequest imageRequest, CallerContext callerContext) {
        // A null id silently skips binding, whereas an empty id reaches checkArgument and throws.
        if (feedUnitId == null) return;
        DraweeImageCache draweeImageCache = (FeedDraweeImageCache) ServiceLocator2.getInstance(0, 24696, injectorProvider);
        // Locking on the cache makes the lookup-then-create pair atomic, so concurrent binds for
        // the same id and URI end up on the same entry.
        synchronized (draweeImageCache) {
            Preconditions.checkNotNull(controller, "Controller cannot be null");
            Preconditions.checkArgument(controller instanceof AbstractDraweeController, "Controller must be AbstractDraweeController");
            Preconditions.checkArgument(!StringUtil.isEmpty(feedUnitId), "Invalid feed unit id");
            Preconditions.checkNotNull(imageRequest, "Image request cannot be null");
            Uri imageUri = imageRequest.uri;
            Preconditions.checkNotNull(imageUri, "Image uri cannot be null");
            // Entries are found by the normalized URI, so two requests whose URIs normalize alike
            // share one entry; the original URI is still passed when creating one.
            Uri normalizedUri = UriUtil3.normalize(imageUri);
            AbstractDraweeController draweeController = (AbstractDraweeController) controller;
            CacheEntry entry = DraweeImageCache.getEntry(draweeImageCache, feedUnitId, normalizedUri);
            if (entry == null) {
                // A new entry records the controller's id along with both URIs.
                entry = draweeImageCache.createControllerEntry(draweeController.controllerId, feedUnitId, imageUri, normalizedUri);
            }
            draweeController.setListener(entry.listener);
            // When a prefetch listener exists, it is saved on the entry and set on the controller
            // after the entry's listener.
            PrefetchListener prefetchListener = draweeImageCache.getPrefetchListener(imageRequest);
            if (prefetchListener != null) {
                entry.prefetchListener = prefetchListener;
                draweeController.setListener(prefetchListener);
            }
        }
    }

    /**
     * Returns a prefetch data source for the image, creating the entry without a controller id if
     * needed. A null id returns null, and an empty id throws.
     */
    @Override
    public final DataSource prefetchToDataSource(String feedUnitId, ImageRequest imageRequest, CallerContext callerContext) {
        if (feedUnitId == null) return null;
        DraweeImageCache draweeImageCache = (FeedDraweeImageCache) ServiceLocator2.getInstance(0, 24696, injectorProvider);
        synchronized (draweeImageCache) {
            DataSource dataSource;
            Preconditions.checkArgument(!StringUtil.isEmpty(feedUnitId), "Invalid feed unit id");
            Preconditions.checkNotNull(imageRequest, "Image request cannot be null");
            Uri imageUri = imageRequest.uri;
            Preconditions.checkNotNull(imageUri, "Image uri cannot be null");
            Uri normalizedUri = UriUtil3.normalize(imageUri);
            CacheEntry entry = DraweeImageCache.getEntry(draweeImageCache, feedUnitId, normalizedUri);
            if (entry == null) {
                entry = draweeImageCache.createEntry(feedUnitId, imageUri, normalizedUri);
            }
            ImageListener imageListener = entry.listener;
            // The same prefetch lookup as in bindControllerImage, but the listeners are combined
            // rather than set one after the other.
            PrefetchListener prefetchListener = draweeImageCache.getPrefetchListener(imageRequest);
            if (prefetchListener != null) {
                entry.prefetchListener = prefetchListener;
                // Both listeners are added to one ImageLoader so a single data source reaches the
                // entry listener and the prefetch listener.
                ImageLoader imageLoader = new ImageLoader();
                imageLoader.add(imageListener);
                imageLoader.add(prefetchListener);
                dataSource = PrefetchDataSource.create(imageLoader);
                return dataSource;
            }
            // Without a prefetch listener, the data source is built from the entry's listener
            // alone.
            dataSource = PrefetchDataSource.create(imageListener);
            return dataSource;
        }
    }
}
