/*
 * Gives the card the plugin's LithoView, read at each call so later reassignments are seen.
 */
package app.feed;

import android.view.View;

public final class RootViewProvider implements ViewProvider {
    public final InteractivityPlugin plugin;
    public RootViewProvider(final InteractivityPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final View getView() {
        return plugin.lithoView;
    }
}
