/*
 * When an animation ends, it sets the plugin's pill view to GONE (8) and resets the plugin's
 * silent flag; if the plugin has no pill view, neither step runs and the flag stays set.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillPluginHideAnimationListener extends AnimatorListenerAdapter {
    public final PillPlugin plugin;

    public PillPluginHideAnimationListener(PillPlugin pillPlugin) {
        this.plugin = pillPlugin;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        View view = this.plugin.pillView;
        if (view != null) {
            view.setVisibility(8);
            if (this.plugin.isSilent) {
                this.plugin.isSilent = false;
            }
        }
    }
}
