/*
 * Gives one manager per injector scope and hands out MessengerLoader instances keyed by thread id.
 * getInstance builds the manager at most once per scope through SingletonHolder.
 * getOrCreateController is synchronized, so two callers with the same id get the same cached
 * loader.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class FreddieMessengerManager {

  public static SingletonHolder singletonHolder;
  public final PageMessagesSettings host;
  public final LongSparseArray cache;

  public FreddieMessengerManager(InjectorContext injector) {
    this.host = PageMessagesSettings.getInstance(injector);
    this.cache = new LongSparseArray();
  }

  public static final FreddieMessengerManager getInstance(InjectorContext injector) {
    synchronized (FreddieMessengerManager.class) {
      // The obtained holder is stored back into the static field, so later calls reuse it.
      SingletonHolder holder = singletonHolder = SingletonHolder.obtain(singletonHolder);
      try {
        if (holder.needsInstance(injector)) {
          InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
          singletonHolder.A00 = new FreddieMessengerManager(scopedInjector);
        }
        return (FreddieMessengerManager) singletonHolder.A00;
      } finally {
        // Runs even if the constructor throws, so the holder is always released.
        singletonHolder.release();
      }
    }
  }

  /**
   * Only the params from the first call for an id are used to build the loader. Later calls with
   * the same id return that loader and ignore their own params.
   */
  public final synchronized MessengerLoader getOrCreateController(FreddieMessengerParams params) {
    long id = params.id;
    MessengerLoader existing = (MessengerLoader) cache.get(id);
    if (existing != null) {
      return existing;
    } else {
      PageMessagesSettings settings = this.host;
      MessengerLoader creating = new MessengerLoader(settings, params);
      cache.put(id, creating);
      return creating;
    }
  }
}
