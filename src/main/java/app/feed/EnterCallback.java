package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/**
 * At the end of the clip from the thumbnail, the dialog adds its content and waits for it to show.
 * The Sutro viewer's enter listener is one too, with its own end.
 */
public class EnterCallback extends AnimatorListenerAdapter {
    public final PhotoAnimationDialogFragment fragment;

    public EnterCallback(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    protected EnterCallback() {
        this.fragment = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.state == PhotoAnimationState.ANIMATE_IN && fragment.contentFragment != null) {
            PhotoAnimationDialogFragment.waitForAnimateIn(fragment);
        }
    }
}
