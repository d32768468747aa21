package app.feed;

import android.animation.Animator;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** At the end of the Sutro viewer's clip from the thumbnail, its content comes in. */
public final class EnterListenerImpl extends EnterCallback {
    public final SutroPhotoAnimationDialogFragment sutroFragment;

    public EnterListenerImpl(SutroPhotoAnimationDialogFragment fragment) {
        this.sutroFragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (sutroFragment.mTransitionState == PhotoAnimationState.ANIMATE_IN) {
            SutroPhotoAnimationDialogFragment.startEnterAnimation(sutroFragment);
        }
    }
}
