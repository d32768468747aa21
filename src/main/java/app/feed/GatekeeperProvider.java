package app.feed;

/** Hands out the process's gatekeeper store to code that has an injector or a context. */
public final class GatekeeperProvider {
  private GatekeeperProvider() {}

  public static GatekeeperStore2 get(Object injectorOrContext) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore2 getInstance(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore2 create(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore2 getStore(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }

  public static GatekeeperStore2 A01(Object injector) {
    return GatekeeperStoreImpl.getInstance();
  }
}
