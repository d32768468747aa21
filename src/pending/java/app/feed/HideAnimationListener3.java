/*
 * Runs when the tag's slide-out animation ends. It clears the dimmed state on the shade and the
 * highlight, and disables the remove button and its background, so the remove control of a hidden
 * tag cannot be tapped.
 */
package app.feed;

import android.view.animation.Animation;

public final class HideAnimationListener3 extends AnimationListenerAdapter {
    public final TagViewLayoutRunnable layoutRunnable;

    public HideAnimationListener3(TagViewLayoutRunnable tagViewLayoutRunnable) {
        this.layoutRunnable = tagViewLayoutRunnable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.layoutRunnable.tagView.shade.setDimmed(false);
        this.layoutRunnable.tagView.removeButton.setEnabled(false);
        this.layoutRunnable.tagView.highlight.setDimmed(false);
        this.layoutRunnable.tagView.removeButtonBackground.setEnabled(false);
    }
}
