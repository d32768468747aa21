/*
 * Holds a per-scope shared object that carries a tri-state flag starting at UNSET, plus a scoped
 * provider and a lazy provider built from the injector at construction. getInstance takes the
 * class lock and creates the instance only when the holder reports that it needs initialization.
 * It releases the holder on both the normal path and the throwing path.
 */
package app.feed;

import com.facebook.common.util.TriState;

public final class FlagHolder3 {
  public static SingletonHolder instance;
  public final LazyProvider2 executor;
  public TriState enabled = TriState.UNSET;
  public ScopedProvider2 cache;

  public static final FlagHolder3 getInstance(InjectorContext injectorLike) {
    synchronized (FlagHolder3.class) {
      // Lazily creates the shared instance for the injector's scope.
      instance = SingletonHolder.of(instance);
      SingletonHolder singletonHolder2;
      FlagHolder3 flagHolder;
      try {
        if (instance.needsInit(injectorLike)) {
          InjectorContext injectorLike2 = (InjectorContext) instance.getContext();
          instance.A00 = new FlagHolder3(injectorLike2);
        }
        singletonHolder2 = instance;
        flagHolder = (FlagHolder3) singletonHolder2.A00;
      } catch (Throwable th) {
        instance.release();
        throw th;
      }
      singletonHolder2.release();
      return flagHolder;
    }
  }

  public FlagHolder3(InjectorContext injectorLike) {
    this.cache = new ScopedProvider2(13, injectorLike);
    this.executor = ProviderFactory.forUrt(42073, injectorLike);
  }
}
