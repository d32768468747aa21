package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/** At the end of the slide-in, the dialog is shown, or waits while its content still loads. */
public final class AnimateInEndListener extends AnimatorListenerAdapter {
    public final PhotoAnimationDialogFragment fragment;

    public AnimateInEndListener(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.animator = null;
        if (fragment.contentFragment != null && fragment.contentFragment.waitsForContent()) {
            fragment.state = PhotoAnimationState.ANIMATE_WAIT;
        } else {
            PhotoAnimationDialogFragment.resetToNormal(fragment);
            fragment.A1B();
        }
    }
}
