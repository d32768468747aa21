/*
 * Runs in two posted hops. When run, it posts a DeferredStartRunnable wrapping itself to the
 * ActionDispatcher3 service from the plugin's services, so the start work happens later with the
 * same plugin and component.
 */
package app.feed;

public final class DeferredPluginRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.DeferredCTAFullscreenPortraitPlugin$3";
    public final PluginHost plugin;
    public final Component component;

    public DeferredPluginRunnable(PluginHost plugin, Component component) {
        this.plugin = plugin;
        this.component = component;
    }

    @Override
    public final void run() {
		((ActionDispatcher3) ServiceLocator2.getService( 2, 8229, plugin.services)).post(new DeferredStartRunnable(this));        
    }
}
