package app.feed;

import android.net.Uri;

/** Builds an image request (DraweeImageRequest) for a Uri. */
public final class DraweeImageRequestBuilder {
    public final Uri uri;
    public ImageDecodeOptions A02;
    public RequestLevel A05 = RequestLevel.A04;
    public Postprocessor A09;

    private DraweeImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static DraweeImageRequestBuilder A00(Uri uri) {
        return new DraweeImageRequestBuilder(uri);
    }

    public DraweeImageRequest A02() {
        return new DraweeImageRequest(uri, A02, A09, A05);
    }
}
