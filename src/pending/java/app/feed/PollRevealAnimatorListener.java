/*
 * When the reveal animator ends, starts a 300 ms resize animation on the sticker container for a
 * two-option poll. It passes both option containers, 0 for a selected option and 100 for the
 * other, and each option's barPercent. Its listener, PollFadeInListener, carries the sequence on
 * to the option fade-in.
 */
package app.feed;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;

import java.util.List;

public final class PollRevealAnimatorListener implements Animator.AnimatorListener {
    public final VideoAdsPollPlugin plugin;

    public PollRevealAnimatorListener(VideoAdsPollPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VideoAdsPollPlugin plugin = this.plugin;
        PollResultsModel pollModel = plugin.pollState;
        if (pollModel != null) {
            List<PollOptionViewHolder> options = pollModel.options;
            // Only exactly two options are handled, since the animation takes a pair of
            // containers; otherwise nothing starts and the fade-in never runs.
            if (options != null && options.size() == 2) {
                // Hide the divider line
                ((LinearLayout) plugin.pollState.options.get(0).container.getParent()).setShowDividers(0);

                Animation resizeAnimation = new PollResultBarAnimation(
                        plugin.pollState.options.get(0).container,
                        plugin.pollState.options.get(1).container,
                        plugin.pollState.options.get(0).isSelected ? 0.0f : 100.0f,
                        plugin.pollState.options.get(1).isSelected ? 0.0f : 100.0f,
                        plugin.pollState.options.get(0).barPercent,
                        plugin.pollState.options.get(1).barPercent);
                resizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                resizeAnimation.setDuration(300L);
                resizeAnimation.setAnimationListener(new PollFadeInListener(plugin));
                plugin.stickerContainer.startAnimation(resizeAnimation);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
