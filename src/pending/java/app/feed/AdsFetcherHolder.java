/*
 * Caches an AdsFetcherHolder in a static SingletonHolder and hands it out through get. Each holder
 * wraps the shared AdChoicesFetcher and two maps that start empty.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class AdsFetcherHolder {
  public static SingletonHolder cache;

  public final AdChoicesFetcher fetcher;

  public final Map pagesById = new HashMap<>();

  public final Map pagesByKey = new HashMap<>();

  public AdsFetcherHolder(InjectorContext injector) {

    this.fetcher = AdChoicesFetcher.getInstance(injector);

  }

  /**
   * Under the class lock, obtain reuses or creates the holder, and a true result from enter means
   * a new instance is built with the holder's injector. exit runs once on the normal path and once
   * before rethrowing, so every enter is paired with an exit.
   */
  public static final AdsFetcherHolder get(InjectorContext injector) {
    synchronized (AdsFetcherHolder.class) {
      cache = SingletonHolder.obtain(cache);
      Object obj = null;
      try {
        if (cache.enter(injector)) {
          InjectorContext injectorCtx = (InjectorContext) cache.getInjector();
          cache.A00 = new AdsFetcherHolder(injectorCtx);
        }
        SingletonHolder current = cache;
        obj = ((AdsFetcherHolder) current.A00);
      } catch (Throwable th) {
        cache.exit();
        throw th;
      }
      cache.exit();
      return ((AdsFetcherHolder) obj);
    }
  }

}
