/*
 * Reports the outcome of the close-post status update as a toast, using the toaster held by the
 * listener that created this callback.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ClosePostCallback extends AbstractFutureCallback {
    /**
     * Listener whose services supply the toaster.
     */
    public final ClosePostClickListener parent;

    public ClosePostCallback(ClosePostClickListener closePostClickListener) {
        this.parent = closePostClickListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result object is ignored; only the success string is shown.
        this.parent.services.toaster.showToast(new ErrorMessage(R.string.feed_close_post_succeeded));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.parent.services.toaster.showToast(new ErrorMessage(R.string.feed_close_post_failed));
    }
}
