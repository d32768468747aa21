/*
 * Refreshes the plugin on every RepeatCountEvent, whatever the event carries.
 */
package app.feed;

public final class PluginRefreshSubscriber extends EventSubscriber {
    public final PluginHost plugin;

    @Override
    public final Class getEventClass() {
        return RepeatCountEvent.class;
    }

    public PluginRefreshSubscriber(PluginHost plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onEvent(Event event) {
        PluginHost.refresh(this.plugin);
    }
}
