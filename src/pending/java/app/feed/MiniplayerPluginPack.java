/*
 * Hands out a shared MiniplayerPluginPack through a class-level SingletonHolder and lists its one
 * MiniplayerPluginDescriptor as its plugins; isEnabled returns true.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class MiniplayerPluginPack implements PluginPack {
  public static SingletonHolder instanceCache;

  public final MiniplayerPluginDescriptor descriptor = new MiniplayerPluginDescriptor();

  @Override
  public final String getName() {
    return "MiniplayerPluginPack";
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  public static final MiniplayerPluginPack getInstance(InjectorContext injectorContext) {
    MiniplayerPluginPack miniplayerPluginPack;
    // Locking on the class serialises getInstance. A new pack is built only when needsInstance
    // asks for one for the given context, and finish runs on both the normal path and the throwing
    // path before the error is rethrown.
    synchronized (MiniplayerPluginPack.class) {
      SingletonHolder holder = instanceCache = SingletonHolder.obtain(instanceCache);
      try {
        if (holder.needsInstance(injectorContext)) {
          instanceCache.beginInjection();
          instanceCache.A00 = new MiniplayerPluginPack();
        }
        holder = instanceCache;
        miniplayerPluginPack = (MiniplayerPluginPack) holder.A00;
      } catch (Throwable th) {
        instanceCache.finish();
        throw th;
      }
      holder.finish();
      return miniplayerPluginPack;
    }
  }

  @Override
  public final List<ComponentDescriptor> getPlugins() {
    ArrayList<ComponentDescriptor> arrayList = new ArrayList<>();
    arrayList.add(this.descriptor);
    return arrayList;
  }
}
