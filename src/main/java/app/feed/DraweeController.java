/*
 * Loads one image request into an ImageView and reports the outcome. loadInto first tells
 * requestListener the request has started and controllerListener that it was submitted. It then
 * fetches through the image pipeline and waits for the result on the calling thread. A Bitmap
 * result is set on the view and reported through onFinalImageSet. Any other outcome is reported
 * through onFailure. Either way, loadFuture settles with whether the image was shown.
 */
package app.feed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import X.ImageReference;

/** An image controller: loads its request's image through the app's image pipeline into a view. */
public final class DraweeController {
    public final DraweeImageRequest request;
    public final CallerContext callerContext;
    public final ControllerListener controllerListener;
    public final ImageViewBinder requestListener;
    private final ImageFetcher2 fetcher;
    /** Settles, once the image has been asked for, with whether it was shown. */
    private final SettableFuture<Boolean> loadFuture = SettableFuture.create();

    public DraweeController(DraweeImageRequest request, CallerContext callerContext, ControllerListener controllerListener, ImageViewBinder requestListener, ImageFetcher2 fetcher) {
        this.request = request;
        this.callerContext = callerContext;
        this.controllerListener = controllerListener;
        this.requestListener = requestListener;
        this.fetcher = fetcher;
    }

    /** Shows the image in view; false (the listener told) when there is none or it can't be read. */
    public boolean loadInto(ImageView view) {
        // A null uri becomes "null". Every listener call gets this same id, so a submit can be
        // matched to its outcome.
        String id = String.valueOf(request.uri);
        if (requestListener != null) {
            requestListener.onRequestStart(request);
        }
        if (controllerListener != null) {
            controllerListener.onSubmit(id, callerContext);
        }
        try {
            // The get() call blocks the calling thread until the fetch finishes. Any exception,
            // including interruption, ends in the catch below. The caller's class name is passed
            // along, or null when there is no caller context.
            ImageReference image = fetcher.fetch(new ImageRequest(request.uri, id,
                    callerContext == null ? null : callerContext.callingClassName), view.getContext()).get();
            Object bitmap = image == null ? null : image.get();
            // A missing reference, an empty one, or a decoded image that is not a Bitmap is
            // treated as no image.
            if (bitmap instanceof Bitmap) {
                view.setImageBitmap((Bitmap) bitmap);
                if (controllerListener != null) {
                    controllerListener.onFinalImageSet(id, bitmap);
                }
                loadFuture.set(true);
                return true;
            }
            if (controllerListener != null) {
                controllerListener.onFailure(id, new IllegalStateException("No image at " + id));
            }
        } catch (Exception e) {
            if (controllerListener != null) {
                controllerListener.onFailure(id, e);
            }
        }
        // Both the no-image path and the catch reach this line, so the future settles false on
        // every failure.
        loadFuture.set(false);
        return false;
    }

    public ListenableFuture<Boolean> getLoadFuture() {
        return loadFuture;
    }
}
