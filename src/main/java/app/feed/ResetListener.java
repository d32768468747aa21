package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** Once a swiped image is back in place, the Sutro viewer is shown again and listens for resets again. */
public final class ResetListener extends AnimatorListenerAdapter {
    public final SutroPhotoAnimationDialogFragment fragment;

    public ResetListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.mDismissibleLayout != null) {
            fragment.mDismissibleLayout.setOnResetListener(fragment.mGestureListener);
        }
        fragment.mClippingImageView.setVisibility(View.GONE);
        SutroPhotoAnimationDialogFragment.setupNormalState(fragment);
    }
}
