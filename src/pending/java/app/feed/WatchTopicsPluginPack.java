/*
 * A plugin pack named "WatchTopicsInlinePluginPack" that is always enabled and supplies the
 * injected TopicsInlinePlugin as its only plugin.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class WatchTopicsPluginPack implements PluginPack {
  public final TopicsInlinePlugin topicsPlugin;
  public final FeatureFlags10 config;

  @Override
  public final boolean isEnabled() {
    return true;
  }

  public WatchTopicsPluginPack(InjectorContext injector) {
    this.topicsPlugin = TopicsInlinePlugin.getInstance(injector);
    this.config = FeatureFlags10.getInstance(injector);
  }

  /**
   * A new list is built on each call, so callers can change it without affecting the pack.
   */
  @Override
  public final List getPlugins() {
    ArrayList arrayList = new ArrayList();
    arrayList.add(this.topicsPlugin);
    return arrayList;
  }

  @Override
  public final String getName() {
    return "WatchTopicsInlinePluginPack";
  }
}
