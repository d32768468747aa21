package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/** At the end of the Sutro viewer's clip back into the thumbnail, the dialog goes. */
public final class ExitListenerImpl extends AnimatorListenerAdapter {
    public final SutroPhotoAnimationDialogFragment fragment;

    public ExitListenerImpl(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
