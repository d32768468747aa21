package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/** At the end of the exit (back into the thumbnail, or off the screen), the dialog goes. */
public final class ExitCallback extends AnimatorListenerAdapter {
    public final PhotoAnimationDialogFragment fragment;

    public ExitCallback(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
