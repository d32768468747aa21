package app.feed;

import android.animation.Animator;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** At the end of the legacy clip from the thumbnail, the Sutro viewer's content comes in. */
public final class LegacyEnterListenerImpl extends LegacyEnterCallback {
    public final SutroPhotoAnimationDialogFragment fragment;

    public LegacyEnterListenerImpl(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.mTransitionState == PhotoAnimationState.ANIMATE_IN) {
            SutroPhotoAnimationDialogFragment.startEnterAnimation(fragment);
        }
    }
}
