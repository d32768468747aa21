package app.feed;

/**
 * Holds one ScopedProvider2 built from the injector passed in.
 */
public final class LauncherHolder {
   public ScopedProvider2 scopedProvider;

   public LauncherHolder(InjectorContext injector) {
      this.scopedProvider = new ScopedProvider2(1, injector);
   }
}
