/*
 * Holds one PluginChain, set at construction, in a final field.
 */
package app.feed;

public final class ConfigHolder2 {
  public final PluginChain config;

  public ConfigHolder2(PluginChain pluginChain) {
    this.config = pluginChain;
  }
}
