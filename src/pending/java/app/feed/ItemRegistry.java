/*
 * Context-scoped registry of OptionalCountProvider items keyed by id. get creates it lazily
 * through a SingletonHolder under the class lock, pairing enter with exit on both paths, and
 * addItem fills the items map.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.HashSet;

@ContextScoped
public final class ItemRegistry {

  public static SingletonHolder instance;

  public HashMap items = new HashMap<>();
  public HashSet itemIds = new HashSet<>();

  public static final ItemRegistry get(InjectorContext injector) {
    synchronized (ItemRegistry.class) {
      instance = SingletonHolder.obtain(instance);
      Object obj = null;
      try {
        if (instance.enter(injector)) {
          instance.getInjector();
          instance.A00 = new ItemRegistry();
        }
        SingletonHolder current = instance;
        obj = ((ItemRegistry) current.A00);
      } catch (Throwable th) {
        instance.exit();
        throw th;
      }
      instance.exit();
      return ((ItemRegistry) obj);
    }
  }

  /**
   * Items with a null or empty id are dropped. A repeated id replaces the earlier item, because
   * HashMap.put overwrites.
   */
  public final void addItem(OptionalCountProvider countIface) {
    if (!StringUtil.isNullOrEmpty(countIface.getId())) {
      items.put(countIface.getId(), countIface);
    }
  }
}
