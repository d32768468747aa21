/*
 * Runs when the tag's slide-in animation ends. It clears the revealed state on the shade and the
 * highlight, and enables the remove button and its background, so the remove control of a shown
 * tag becomes usable.
 */
package app.feed;

import android.view.animation.Animation;

public final class ShowAnimationListener2 extends AnimationListenerAdapter {
    public final TagViewLayoutRunnable layoutRunnable;

    public ShowAnimationListener2(TagViewLayoutRunnable tagViewLayoutRunnable) {
        this.layoutRunnable = tagViewLayoutRunnable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.layoutRunnable.tagView.shade.setRevealed(false);
        this.layoutRunnable.tagView.removeButton.setEnabled(true);
        this.layoutRunnable.tagView.highlight.setRevealed(false);
        this.layoutRunnable.tagView.removeButtonBackground.setEnabled(true);
    }
}
