/*
 * Handles the result of an ad document fetch started by AdPrefetchManager.prefetch and spreads it
 * into resource, video and photo prefetches. On success it records the pageUrl in the manager's
 * longCache and marks the text attachment done on the shared PendingCounter and listeners. Unless
 * the connection is poor, it then prefetches the header's resources, and when forceNetwork was
 * set, also the lead video or photo and the header image. It stores the element and future it
 * starts on the AdPrefetchHandle so cancel can undo them. On failure it only clears the shortCache
 * mark so prefetch can retry.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;

import java.util.Set;

public final class AdRequestCallback extends ServiceCallback {
    public final AdPrefetchManager manager;
    public final String cacheKey;
    public final String pageUrl;
    public final boolean forceNetwork;
    public final CallerContext callerContext;
    public final AdPrefetchHandle handle;
    public final PendingCounter counter;

    public AdRequestCallback(AdPrefetchManager manager, String cacheKey, String pageUrl, boolean forceNetwork, CallerContext callerContext, AdPrefetchHandle handle, PendingCounter counter) {
        this.manager = manager;
        this.cacheKey = cacheKey;
        this.pageUrl = pageUrl;
        this.forceNetwork = forceNetwork;
        this.callerContext = callerContext;
        this.handle = handle;
        this.counter = counter;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult tVar = (GraphQLResult) result;

        // A null result, missing data or a missing top-level field ends here with no listener
        // notified. The shortCache mark then stays until it expires, so prefetch keeps returning
        // no-op handles for this key.
        if (tVar != null) {
            Object data = tVar.data;
            if (data != null && ((GSTModelShape) data).getTreeField(1119) != null) {
                // The first success wins: a later fetch for the same key does not overwrite the
                // stored pageUrl.
                if (manager.longCache.get(cacheKey) == null) {
                    manager.longCache.put(cacheKey, pageUrl);
                }

                AdPrefetchManager prefetchManager = manager;
                GSTModelShape document = ((GSTModelShape) tVar.data).getTreeField(1119).getTreeField(758);
                String key = cacheKey;
                boolean prefetchMedia = forceNetwork;
                CallerContext caller = callerContext;
                AdPrefetchHandle prefetchHandle = handle;
                PendingCounter pending = counter;
                // Without a document, the text attachment's pending count, which prefetch
                // incremented, is left as it is.
                if (document != null) {
                    PrefetchListeners listeners = (PrefetchListeners) ServiceLocator2.getService(4, 17339, prefetchManager.injectionProvider);
                    if (key != null) {
                        synchronized (pending) {
                            // Balances the increment that prefetch made before the fetch started.
                            pending.count--;
                        }
                        for (AdHideStore store : (Set<AdHideStore>) listeners.listeners) {
                            AdHideStore.onPrefetchDone(store, key, "ATTACHMENT_TEXT", 1);
                        }
                    }
                    // Media is not prefetched on a poor connection
                    if (((FbDataConnectionManager) ServiceLocator2.getService(2, 8599, prefetchManager.injectionProvider)).getConnectionQuality() != ConnectionClass.POOR) {
                        // headerModel is also kept for the header image prefetch further down,
                        // which needs a non-null header too.
                        GSTModelShape headerModel = document.getTreeField(389);
                        if (headerModel != null) {
                            DocumentResourcePrefetcher resourcePrefetcher = (DocumentResourcePrefetcher) ServiceLocator2.getService(0, 17217, prefetchManager.injectionProvider);
                            GSTModelShape textModel = document.getTreeField(389);
                            // Resources are prefetched only when this string field is non-empty;
                            // its value and the collected set are passed to prefetchResources
                            // together.
                            if (textModel != null && !StringUtil.isNullOrEmpty(textModel.getStringField(61))) {
                                Set set = new ResourceCollector(textModel).collect();
                                DocumentResourcePrefetcher.prefetchResources(resourcePrefetcher, textModel.getStringField(61), set, false, false);
                            }
                        }
                        // prefetchMedia is the forceNetwork flag, so the video, photo and header
                        // image prefetches run only for forced-network requests.
                        if (prefetchMedia) {
                            GSTModelShape element = document.getTreeField(308);
                            if (element != null) {
                                // The video path needs the element type VIDEO and a video with a
                                // primary URI. Otherwise a PHOTO element goes to the next branch,
                                // and any other type prefetches no element media here.
                                if (element != null && element.getDocumentElementType() == GraphQLDocumentElementType.VIDEO
                                        && GSTModelShape.getVideo(element) != null
                                        && GSTModelShape.getPrimaryVideoUri((ModelValue) GSTModelShape.getVideo(element)) != null) {
                                    PhotoPrefetcher photoPrefetcher = (PhotoPrefetcher) ServiceLocator2.getService(1, 25841, prefetchManager.injectionProvider);
                                    Object video = GSTModelShape.getVideo(element);
                                    if (video != null) {
                                        photoPrefetcher.prefetchVideo(GSTModelShape.getPrimaryVideoUri((ModelValue) video),
                                                GSTModelShape.getVideoDetails((ModelValue) video));
                                    }
                                    // Stored so AdPrefetchHandle.cancel can evict this element's
                                    // video URIs.
                                    prefetchHandle.result = element;
                                } else if (element.getDocumentElementType() == GraphQLDocumentElementType.PHOTO) {
                                    Object photoValue = element.getObjectField(115);
                                    // imageChoice gives null when it is SOURCE_NONE, the primary
                                    // image when it equals SOURCE_PRIMARY, and the secondary image
                                    // otherwise. Either image gives null when the photo or that
                                    // image is missing.
                                    Integer imageChoice = Constants.SOURCE_DEFAULT;
                                    String imageUri;
                                    if (imageChoice != Constants.SOURCE_NONE && element != null) {
                                        Object image;
                                        if (imageChoice == Constants.SOURCE_PRIMARY) {
                                            if (element == null || GSTModelShape.getPhoto(element) == null
                                                    || GSTModelShape.getPrimaryImage((ModelValue) GSTModelShape.getPhoto(element)) == null) {
                                                imageUri = null;
                                            } else {
                                                image = GSTModelShape.getPrimaryImage((ModelValue) GSTModelShape.getPhoto(element));
                                                imageUri = GSTModelShape.getUri((ModelValue) image);
                                            }
                                        } else if (element == null || GSTModelShape.getPhoto(element) == null
                                                || GSTModelShape.getSecondaryImage((ModelValue) GSTModelShape.getPhoto(element)) == null) {
                                            imageUri = null;
                                        } else {
                                            image = GSTModelShape.getSecondaryImage((ModelValue) GSTModelShape.getPhoto(element));
                                            imageUri = GSTModelShape.getUri((ModelValue) image);
                                        }
                                    } else {
                                        imageUri = null;
                                    }
                                    // Both the object field and a resolved URI are required before
                                    // anything is prefetched.
                                    if (photoValue != null && imageUri != null) {
                                        PrefetchFuture future = ((PhotoPrefetcher) ServiceLocator2.getService(1, 25841, prefetchManager.injectionProvider)).prefetch(imageUri, caller);
                                        ((PrefetchListeners) ServiceLocator2.getService(4, 17339, prefetchManager.injectionProvider)).onPhotoPrefetchStart(key, imageUri, pending);
                                        PrefetchListeners photoListeners = (PrefetchListeners) ServiceLocator2.getService(4, 17339, prefetchManager.injectionProvider);
                                        // This is set even when future is null; cancel releases it
                                        // only when it is non-null.
                                        prefetchHandle.pendingFetch = future;
                                        if (future != null) {
                                            future.addCallback(new PhotoPrefetchListener(imageUri, photoListeners, pending), DirectExecutor.INSTANCE);
                                        }
                                    }
                                }
                            }
                            if (headerModel != null && headerModel.getTreeField(903) != null) {
                                String headerImageUri = headerModel.getTreeField(903).getStringValue(501);
                                // A URI that StringUtil.isEmpty reports as empty skips the header
                                // prefetch.
                                if (!StringUtil.isEmpty(headerImageUri)) {
                                    PrefetchFuture future = ((PhotoPrefetcher) ServiceLocator2.getService(1, 25841, prefetchManager.injectionProvider)).prefetch(headerImageUri, caller);
                                    ((PrefetchListeners) ServiceLocator2.getService(4, 17339, prefetchManager.injectionProvider)).onPhotoPrefetchStart(key, headerImageUri, pending);
                                    // This future is not stored on the handle, so cancel does not
                                    // release it.
                                    future.addCallback(new PhotoPrefetchListener(headerImageUri, (PrefetchListeners) ServiceLocator2.getService(4, 17339, prefetchManager.injectionProvider), pending), DirectExecutor.INSTANCE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(ServiceException exception) {
        // Clearing the mark lets the next prefetch for this key send a new request at once instead
        // of waiting out the 900-second expiry.
        manager.shortCache.remove(cacheKey);
    }
}
