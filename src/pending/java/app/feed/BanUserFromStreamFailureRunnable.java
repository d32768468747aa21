/*
 * Runnable that BanUserFromStreamCallback.onFailure posts through ActionDispatcher3; when run it
 * shows the generic action-failure ErrorMessage via the Toaster2 looked up from the parent
 * callback's holder services.
 */
package app.feed;

import com.facebook.lasso.R;

public final class BanUserFromStreamFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.util.BanUserFromStreamMutationHelper$1$1";
    public final BanUserFromStreamCallback parent;

    public BanUserFromStreamFailureRunnable(BanUserFromStreamCallback banUserFromStreamCallback) {
        this.parent = banUserFromStreamCallback;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.getService(1, 8977, parent.holder.services)).show(new ErrorMessage(R.string.generic_action_fail));
    }
}
