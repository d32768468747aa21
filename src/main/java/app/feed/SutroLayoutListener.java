package app.feed;

import android.view.ViewTreeObserver;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** On the Sutro viewer's first layout (the places to animate between are known), its enter starts. */
public final class SutroLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SutroPhotoAnimationDialogFragment fragment;

    public SutroLayoutListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        ButtonStyler.removeOnGlobalLayoutListener(fragment.mClippingImageView, this);
        if (fragment.mTransitionState == PhotoAnimationState.INIT && fragment.mContentFragment != null) {
            SutroPhotoAnimationDialogFragment.runEnterTransition(fragment, false);
        }
    }
}
