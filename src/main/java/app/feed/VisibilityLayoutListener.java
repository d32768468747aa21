package app.feed;

import android.view.View;

/** Starts a gallery page's autoplay once its player is laid out on screen, then removes itself. */
public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final MediaGalleryVideoPageFragment fragment;

    public VisibilityLayoutListener(MediaGalleryVideoPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view.getGlobalVisibleRect(fragment.visibleRect)) {
            view.removeOnLayoutChangeListener(this);
            MediaGalleryVideoPageFragment.startAutoplay(fragment);
        }
    }
}
