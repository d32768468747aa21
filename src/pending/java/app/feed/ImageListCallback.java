/*
 * Passes the combined future of image results to an ImageListResultHandler. A non-null list goes
 * to onListLoaded, and a null list becomes an InvalidObjectException sent to onFailure. Either
 * way, ImageUtils.resultCallback is cleared after the handler runs.
 */
package app.feed;

import java.io.InvalidObjectException;
import java.util.List;

public final class ImageListCallback extends AbstractFutureCallback {
    public final ImageUtils imageUtils;
    public final ImageListResultHandler callback;

    public ImageListCallback(ImageUtils imageUtils, ImageListResultHandler callback) {
        this.imageUtils = imageUtils;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        List validResults = (List) result;
        if (validResults != null) {
            this.callback.onListLoaded(validResults);
            this.imageUtils.resultCallback = null;
        } else {
            onFailure(new InvalidObjectException("result is null"));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.callback.onFailure(throwable);
        this.imageUtils.resultCallback = null;
    }
}
