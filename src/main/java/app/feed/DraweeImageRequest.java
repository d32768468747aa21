package app.feed;

import android.net.Uri;

/** One image request: the Uri with its decode options, postprocessing and cache level. */
public final class DraweeImageRequest {
    public final Uri uri;
    public final ImageDecodeOptions decodeOptions;
    public final Postprocessor postprocessing;
    public final RequestLevel lowestLevel;

    public DraweeImageRequest(Uri uri, ImageDecodeOptions decodeOptions, Postprocessor postprocessing, RequestLevel lowestLevel) {
        this.uri = uri;
        this.decodeOptions = decodeOptions;
        this.postprocessing = postprocessing;
        this.lowestLevel = lowestLevel;
    }
}
