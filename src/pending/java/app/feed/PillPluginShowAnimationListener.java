/*
 * Reacts to a poll pill's show animation using the plugin's fields as they are when each callback
 * fires. On start, unless the plugin is silent, it logs "voting_pill_shown" with the video id, the
 * poll id and the surface. On end it binds the plugin to its current surface and then calls
 * onShown.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillPluginShowAnimationListener extends AnimatorListenerAdapter {
    public final PillPlugin plugin;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (!this.plugin.isSilent) {
            PillPlugin pillPlugin = this.plugin;
            PillLogger pillLogger = (PillLogger) ServiceLocator2.getInstance(2, 17041, pillPlugin.scopedInjector);
            String str = pillPlugin.videoId;
            PillPluginModel pillPluginModel = pillPlugin.pollModel;
            String str2 = null;
            // A missing poll model still logs the event, only with a null poll id.
            if (pillPluginModel != null) {
                str2 = pillPluginModel.pollId;
            }
            pillLogger.logEvent("voting_pill_shown", str, str2, pillPlugin.surface);
        }
    }

    public PillPluginShowAnimationListener(PillPlugin pillPlugin) {
        this.plugin = pillPlugin;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        PillPlugin pillPlugin = this.plugin;
        PillPlugin.bindSurface(pillPlugin, pillPlugin.surface);
        PillPlugin.onShown(this.plugin);
    }
}
