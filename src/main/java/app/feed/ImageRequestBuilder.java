package app.feed;

import android.net.Uri;

/** Builds an {@link ImageRequest}: the image's source uri, keyed by that uri. */
public class ImageRequestBuilder {
    public Uri sourceUri;
    public ImageDecodeOptionsFactory decodeOptions;
    public RequestParams requestParams;

    private ImageRequestBuilder(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public static ImageRequestBuilder newBuilder(Uri uri) { return newBuilderWithSource(uri); }
    public static ImageRequestBuilder fromUri(Uri uri) { return newBuilderWithSource(uri); }
    public static ImageRequestBuilder of(Uri uri) { return newBuilderWithSource(uri); }

    /** A builder for a device photo of the tagging gallery (its file). */
    public static ImageRequestBuilder create(TaggedPhotoData photo, android.content.res.Resources resources) {
        return newBuilderWithSource(photo.uri);
    }

    /** A builder that starts from request's settings, to build a changed copy. */
    public static ImageRequestBuilder fromRequest(ImageRequest request) {
        ImageRequestBuilder builder = new ImageRequestBuilder(request.uri);
        builder.decodeOptions = request.decodeOptions;
        builder.requestParams = request.requestParams;
        return builder;
    }

    public static ImageRequestBuilder forRequest(ImageRequest request) { return fromRequest(request); }

    public ImageRequest build() {
        ImageRequest request = new ImageRequest(sourceUri, sourceUri == null ? null : sourceUri.toString(), null);
        request.decodeOptions = decodeOptions;
        request.requestParams = requestParams;
        return request;
    }
}
