/*
 * Image listener for one preview card. If a load fails, it marks the card's state through an
 * asynchronous state update so the next layout can react. After a final image is set, and only if
 * the card's measured size differed from the card size, it enqueues a download of the original
 * media. The download is keyed by the URI string and built from the publish context's injector.
 * The listener passes itself and the media type info to the download callback inside an
 * ImageLoadRequest.
 */
package app.feed;

import android.graphics.drawable.Drawable;

public final class PreviewImageListener extends BaseImageListener {
    public final boolean isCalculatedOnFinalImageLoad;
    public final PublishContext publishContext;
    public final String uriString;
    public final LayoutContext layoutContext;

    public PreviewImageListener(boolean isCalculatedOnFinalImageLoad, PublishContext publishContext, String uriString, LayoutContext layoutContext) {
        this.isCalculatedOnFinalImageLoad = isCalculatedOnFinalImageLoad;
        this.publishContext = publishContext;
        this.uriString = uriString;
        this.layoutContext = layoutContext;
    }

    @Override
    public final void onFailure(long id, Drawable mediaDrawable, Throwable throwable) {
        // The update is skipped when the layout context has no state holder, for example after the
        // component has left the tree.
        super.onFailure(id, mediaDrawable, throwable);
        LayoutContext context = layoutContext;
        Boolean failed = true;
        if (context.stateHolder != null) {
            context.updateStateAsync(new CardStateUpdate(0, failed), "updateState:MediaPreviewCardComponent.updateLoadingState");
        }
    }

    @Override
    public final void onFinalImageSet(long id, int imageOrigin, EventPayload payload, Drawable drawable) {
        // When the flag is false, the base handling and the download are both skipped.
        if (isCalculatedOnFinalImageLoad) {
            super.onFinalImageSet(id, imageOrigin, payload, drawable);
            if (payload instanceof ImagePayload) {
                MediaTypeInfo mediaTypeInfo = ((ImagePayload) payload).getMediaTypeInfo();
                // Only image payloads that report media type info enqueue a download. Its data
                // source is built from the original info, not the displayed one.
                if (mediaTypeInfo != null) {
                    PublishContext context = publishContext;
                    String key = uriString;
                    ImageLoadRequest imageLoadRequest = new ImageLoadRequest(this, mediaTypeInfo);
                    MediaTypeInfo originalInfo = mediaTypeInfo.getOriginal();
                    ScopedProvider2 injector = context.injector;
                    ((NetworkRequestQueue) ServiceLocator2.getInstance(1, 8893, injector))
                            .enqueue(key, ((DataSourceFactory) ServiceLocator2.getInstance(0, 8253, injector)).createDataSource(new MediaDownloadSupplier(context, originalInfo)), new MediaDownloadCallback(imageLoadRequest));
                }
            }
        }
    }
}
