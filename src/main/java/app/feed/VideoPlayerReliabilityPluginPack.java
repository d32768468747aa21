/*
 * Default plugin pack that returns one plugin, fetched from ServiceLocator2 through a scoped
 * provider built from the injector when the pack is constructed.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class VideoPlayerReliabilityPluginPack implements PluginPack {
   public ScopedProvider2 provider;

   public VideoPlayerReliabilityPluginPack(InjectorContext injector) {
      this.provider = new ScopedProvider2(1, injector);
   }

   @Override
   public final String getName() {
      return "VideoPlayerReliabilityPluginPack";
   }

   @Override
   public final boolean isDefault() {
      return true;
   }

   @Override
   public final List getPlugins() {
      ArrayList plugins = new ArrayList();
      // A new list is built on each call, so each caller gets its own list.
      plugins.add(ServiceLocator2.resolve(0, 34414, this.provider));
      return plugins;
   }
}
