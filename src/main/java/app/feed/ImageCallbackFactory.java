package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/** Makes the load callback of an attachment image (binding 25468): it records when the image loaded or failed. */
public class ImageCallbackFactory {
    public long lastLoadedAt;
    public int failures;

    public ImageLoadCallback createCallback(ImageOptions options, Uri uri, FetchableImageModel model, Object extra, CallerContext callerContext) {
        return new ImageLoadCallback() {
            @Override public void onImageLoaded(String loaded) { lastLoadedAt = System.currentTimeMillis(); }
            @Override public void onImageFailed(String failed, Throwable error) { failures++; }
        };
    }
}
