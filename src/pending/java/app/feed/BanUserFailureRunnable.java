/*
 * When run, shows an ErrorMessage with the generic action-failure string through the Toaster2
 * looked up from the services of the CommentsFetchCallback's mHolder.
 */
package app.feed;

import com.facebook.lasso.R;

public final class BanUserFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.util.BanUserMutationHelper$1$1";
    public final CommentsFetchCallback controller;

    public BanUserFailureRunnable(CommentsFetchCallback commentsFetchCallback) {
        this.controller = commentsFetchCallback;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.getService(1, 8977, controller.mHolder.services)).show(new ErrorMessage(R.string.generic_action_fail));
    }
}
