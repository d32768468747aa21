/*
 * Shows a generic action-failed toast, using the Toaster2 found through the outer callback's
 * holder provider.
 */
package app.feed;

import com.facebook.lasso.R;

public final class TimeoutFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.util.TimeoutUserFromStreamMutationHelper$1$1";
    public final TimeoutMutationCallback mOuter;

    public TimeoutFailureRunnable(TimeoutMutationCallback timeoutMutationCallback) {
        mOuter = timeoutMutationCallback;
    }

    /**
     * The provider is reached through mOuter.mHolder, so this runnable needs the callback that
     * posted it.
     */
    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.getInstance(1, 8977, mOuter.mHolder.mProvider)).show(new ErrorMessage(R.string.generic_action_fail));
    }
}
