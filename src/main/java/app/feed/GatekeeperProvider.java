/*
 * Every static method here returns the same process-wide GatekeeperStoreImpl singleton and ignores
 * its argument. Call sites therefore all share one store and see the values set in it, whichever
 * method name or argument they use.
 */
package app.feed;

/** Hands out the process's gatekeeper store to code that has an injector or a context. */
public final class GatekeeperProvider {
  /**
   * Not instantiable; the store is reached only through the static methods.
   */
  private GatekeeperProvider() {}

  public static GatekeeperStore get(Object injectorOrContext) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore getInstance(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore create(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore getStore(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore provide(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore getGatekeeperStore(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }
}
