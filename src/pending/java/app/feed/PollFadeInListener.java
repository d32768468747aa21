/*
 * Bridges the bar-resize animation and the option fade-in. When the resize starts, each option
 * gets its background set. When it ends, the sticker collapses and every option view fades from
 * alpha 0 to 1 over 150 ms, all in one AnimatorSet. That set's end then hands off to
 * PollResultRenderedListener.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Animation;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;

import java.util.ArrayList;
import java.util.List;

public final class PollFadeInListener implements Animation.AnimationListener {
    public final VideoAdsPollPlugin plugin;

    public PollFadeInListener(VideoAdsPollPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        VideoAdsPollPlugin.collapseSticker(plugin);

        // Fade the option views in together
        if (plugin.pollState != null) {
            if (plugin.optionAnimator == null) {
                plugin.optionAnimator = new AnimatorSet();
            }
            // The set is kept on the plugin and reused, so old listeners are stripped and any run
            // in progress is cancelled before new children go in; without this a stale result
            // listener could fire again.
            plugin.optionAnimator.removeAllListeners();
            plugin.optionAnimator.cancel();
            List<Animator> animators = new ArrayList<>();
            for (PollOptionViewHolder holder : plugin.pollState.options) {
                animators.add(ObjectAnimator.ofFloat(holder.optionView, "alpha", 0.0f, 1.0f).setDuration(150L));
            }
            plugin.optionAnimator.playTogether(animators);
            plugin.optionAnimator.setInterpolator(plugin.interpolator);
            plugin.optionAnimator.addListener(new PollResultRenderedListener(plugin));
            plugin.optionAnimator.start();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Without poll state nothing is prepared.
        if (plugin.pollState != null) {
            for (int i = 0; i < plugin.pollState.options.size(); i++) {
                VideoAdsPollPlugin.setOptionBackground(plugin, plugin.pollState.options.get(i));
            }
        }
    }
}
