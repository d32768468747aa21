/*
 * Updates the console once, then asks the plugin's event handler for message 1 after 1000 ms, so
 * refreshes repeat about every second while that message is handled.
 */
package app.feed;

public final class DebugConsoleRefreshRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.plugins.DebugConsolePlugin$4";

    public final LiveVideoPlugin plugin;

    public DebugConsoleRefreshRunnable(LiveVideoPlugin LiveVideoPlugin) {
        this.plugin = LiveVideoPlugin;
    }

    @Override
    public final void run() {
        LiveVideoPlugin.updateConsole(plugin);
        plugin.eventHandler.sendEmptyMessageDelayed(1, 1000L);
    }
}
