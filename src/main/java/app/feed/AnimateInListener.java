package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** At the end of the Sutro viewer's slide-in, it is shown, or waits while its content still loads. */
public final class AnimateInListener extends AnimatorListenerAdapter {
    public final SutroPhotoAnimationDialogFragment fragment;

    public AnimateInListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.mAnimator = null;
        if (fragment.mContentFragment != null && fragment.mContentFragment.isReady()) {
            fragment.mTransitionState = PhotoAnimationState.ANIMATE_WAIT;
        } else {
            SutroPhotoAnimationDialogFragment.setupNormalState(fragment);
            fragment.A1B();
        }
    }
}
