/*
 * Builds a DraweeImageRequest for a fixed Uri. The other fields are public and can be set before
 * build(). The lowest request level defaults to A04, the same level that
 * DraweeControllerBuilder.build uses.
 */
package app.feed;

import android.net.Uri;

/** Builds an image request (DraweeImageRequest) for a Uri. */
public final class DraweeImageRequestBuilder {
    public final Uri uri;
    public ImageDecodeOptions decodeOptions;
    public RequestLevel lowestPermittedRequestLevel = RequestLevel.A04;
    public Postprocessor postprocessor;

    private DraweeImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static DraweeImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new DraweeImageRequestBuilder(uri);
    }

    public DraweeImageRequest build() {
        return new DraweeImageRequest(uri, decodeOptions, postprocessor, lowestPermittedRequestLevel);
    }
}
