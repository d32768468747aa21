/*
 * Immutable pair of a preview listener and its media type info, handed to a media download
 * callback.
 */
package app.feed;

public final class ImageLoadRequest {
    public final PreviewImageListener listener;
    public final MediaTypeInfo mediaTypeInfo;

    public ImageLoadRequest(PreviewImageListener listener, MediaTypeInfo mediaTypeInfo) {
        this.listener = listener;
        this.mediaTypeInfo = mediaTypeInfo;
    }
}
