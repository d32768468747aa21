package app.feed;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/** Told by content that had to load first that it is ready: the dialog's enter starts. */
public final class ContentReadyListener {
    public final PhotoAnimationDialogFragment fragment;

    public ContentReadyListener(PhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onContentReady() {
        if (fragment.state == PhotoAnimationState.INIT && fragment.contentFragment != null && fragment.clippingImageView != null) {
            PhotoAnimationDialogFragment.animateIn(fragment, false);
        }
    }
}
