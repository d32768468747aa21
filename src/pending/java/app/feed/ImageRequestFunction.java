/*
 * Maps a Uri to an image request. A null Uri returns the default request unchanged. Any other Uri
 * returns a copy of the default request with its source replaced.
 */
package app.feed;

import android.net.Uri;

import com.google.common.base.Function;

public final class ImageRequestFunction implements Function {
    public final ImagePipelineWrapper owner;
    public final ImageRequest defaultRequest;

    @Override
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        if (uri == null) {
            return this.defaultRequest;
        }
        // Building from the default request keeps all of its other settings, so only the source
        // Uri differs from the default.
        ImageRequestBuilder fromRequest = ImageRequestBuilder.fromRequest(this.defaultRequest);
        NullChecks.checkNotNull(uri);
        fromRequest.sourceUri = uri;
        return fromRequest.build();
    }

    public ImageRequestFunction(ImagePipelineWrapper imagePipelineWrapper, ImageRequest imageRequest) {
        this.owner = imagePipelineWrapper;
        this.defaultRequest = imageRequest;
    }
}
