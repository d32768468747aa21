package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

/** When the toggle's press animation (a shrink) ends, the icon grows back to its size. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final InlineSoundTogglePlugin plugin;

    public AnimatorEndListener(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        plugin.soundToggleView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).setListener(null).start();
    }
}
