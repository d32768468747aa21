/*
 * Groups a plugin with its plugin context and data source; all three are final, set once by the
 * constructor, and not checked for null.
 */
package app.feed;

import com.facebook.ipc.freddie.messenger.PluginContext;

public final class PluginBundle {
    public final PluginDataSource dataSource;
    public final MibPlugin plugin;
    public final PluginContext pluginContext;

    public PluginBundle(MibPlugin plugin, PluginContext pluginContext, PluginDataSource dataSource) {
        this.plugin = plugin;
        this.pluginContext = pluginContext;
        this.dataSource = dataSource;
    }
}
