package app.feed;

/** Whether the new account registered with continuous contact upload on (gatekeeper 2306130080532797771). */
public final class CcuChecker {
  public static final long CCU_REGISTRATION = 2306130080532797771L;
  public final GatekeeperStore gatekeepers;

  public CcuChecker(InjectorContext injector) {
    this.gatekeepers = GatekeeperProvider.get(injector);
  }

  public boolean isCcuRegistration() {
    return gatekeepers.isEnabled(CCU_REGISTRATION);
  }
}
