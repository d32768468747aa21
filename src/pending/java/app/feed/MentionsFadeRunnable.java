/*
 * When run, fades the mentions text out over one second with an accelerating curve, hides it, and
 * logs a hide action on the show-mentions funnel.
 */
package app.feed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class MentionsFadeRunnable extends RichVideoPlayerScheduledRunnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.inline.ShowMentionsPlugin$3";
    public final ShowMentionsPlugin plugin;

    @Override
    public final void run() {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(1000);
        this.plugin.textView.setAnimation(animation);
        // 4 is View.INVISIBLE, so the text keeps its layout space after fading.
        this.plugin.textView.setVisibility(4);
        ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.plugin.provider)).logAction(FunnelEvents.SHOW_MENTIONS, ActionType.ACTION_HIDE.getAction());
    }

    /**
     * i is the fadePosition that ShowMentionsPlugin.onLoad derives from the video duration minus
     * the hide delay.
     */
    public MentionsFadeRunnable(ShowMentionsPlugin showMentionsPlugin, int i) {
        super(i, true);
        this.plugin = showMentionsPlugin;
    }
}
