/*
 * During init, looks up a GatekeepersListenerRegistry and a GatekeeperListener through one scoped
 * provider and registers the listener with the registry.
 */
package app.feed;

public final class GatekeepersListenerInitializer implements IdleCallback {
  public static volatile GatekeepersListenerInitializer sInstance;
  public ScopedProvider2 mInjector;

  public GatekeepersListenerInitializer(InjectorContext injectorContext) {
    // Both lookups in init go through this provider, at indices 0 and 1.
    this.mInjector = new ScopedProvider2(2, injectorContext);
  }

  @Override
  public void init() {
    ScopedProvider2 scopedProvider2 = this.mInjector;
    ((GatekeepersListenerRegistry) ServiceLocator2.getService(0, 42499, scopedProvider2)).register((GatekeeperListener) ServiceLocator2.getService(1, 8532, scopedProvider2));
  }

  @Override
  public String getName() {
    return "INeedInitForGatekeepersListenerRegister";
  }
}
