package app.feed;

/**
 * Holds one ScopedProvider built from the injector passed in.
 */
public final class LauncherHolder {
   public ScopedProvider scopedProvider;

   public LauncherHolder(InjectorContext injector) {
      this.scopedProvider = new ScopedProvider(1, injector);
   }
}
