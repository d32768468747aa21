package app.feed;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * Told by Sutro viewer content that had to load first that it is ready: the viewer's enter
 * starts, once the viewer is laid out (the places to animate between are known).
 */
public final class StartListenerImpl {
    public final SutroPhotoAnimationDialogFragment fragment;

    public StartListenerImpl(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onContentReady() {
        if (fragment.mTransitionState == PhotoAnimationState.INIT && fragment.mClippingImageView != null) {
            if (fragment.mClippingImageView.isLaidOut()) {
                SutroPhotoAnimationDialogFragment.runEnterTransition(fragment, false);
            } else {
                fragment.mClippingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new SutroLayoutListener(fragment));
            }
        }
    }
}
