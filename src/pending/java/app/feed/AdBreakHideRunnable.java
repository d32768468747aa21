/*
 * Runnable holding an AdBreakHideTask. When run, it makes that task's plugin match its video
 * container size, so the resize happens on whichever thread executes it.
 */
package app.feed;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin$1$1";
    public final AdBreakHideTask outer;

    public AdBreakHideRunnable(AdBreakHideTask adBreakHideTask) {
        this.outer = adBreakHideTask;
    }

    @Override
    public final void run() {
        AdBreakPlayerPlugin.matchVideoContainerSize(this.outer.plugin);
    }
}
