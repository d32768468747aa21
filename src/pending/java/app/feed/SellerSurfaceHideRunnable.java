/*
 * Runnable that sets the cached seller surface fragment's view to GONE when both the fragment and
 * its view exist. A fragment whose view is not yet created is left alone.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SellerSurfaceHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.messageme.bottomsheet.FacecastLiveShoppingMessageSellerSurfaceController$1";
    public final SellerSurfaceController surfaceController;

    public SellerSurfaceHideRunnable(SellerSurfaceController controller) {
        this.surfaceController = controller;
    }

    @Override
    public final void run() {
        Fragment fragment = this.surfaceController.surfaceFragment;
        View view = fragment != null ? fragment.mView : null;
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
