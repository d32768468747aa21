/*
 * Runnable that calls the static PillPlugin.dismiss on the stored plugin each time it runs, so a
 * dismissal can be posted or scheduled as a task.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillPluginDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.PillPlugin$4";
    public final PillPlugin plugin;

    public PillPluginDismissRunnable(PillPlugin pillPlugin) {
        this.plugin = pillPlugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PillPlugin.dismiss(this.plugin);
    }
}
