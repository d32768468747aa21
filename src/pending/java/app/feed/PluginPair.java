/*
 * Immutable pairing of a plugin descriptor with a plugin factory.
 */
package app.feed;

public final class PluginPair {
    public final PluginDescriptor descriptor;
    public final PluginFactory factory;

    public PluginPair(PluginDescriptor pluginDescriptor, PluginFactory pluginFactory) {
        this.descriptor = pluginDescriptor;
        this.factory = pluginFactory;
    }
}
