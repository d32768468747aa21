/*
 * Calls the static updateConsole for its plugin once when run and, unlike
 * DebugConsoleRefreshRunnable, schedules nothing further.
 */
package app.feed;

public final class DebugConsoleDelayedRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.plugins.DebugConsolePlugin$2";
    public final LiveVideoPlugin plugin;

    public DebugConsoleDelayedRunnable(LiveVideoPlugin LiveVideoPlugin) {
        this.plugin = LiveVideoPlugin;
    }

    @Override
    public final void run() {
        LiveVideoPlugin.updateConsole(plugin);
    }
}
