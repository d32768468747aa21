package app.feed;

/**
 * One logger per injector scope, created lazily on first request.
 */
public final class PurchaseFunnelLogger {

  public static SingletonScopeHolder instanceHolder;

  // log names
  private static final String IMPRESSION_EVENT = "IMPRESSION";
  private static final String INTERACT_EVENT = "INTERACT";
  private static final String START_CHECKOUT_EVENT = "START_CHECKOUT";
  private static final String ATTEMPT_PURCHASE_EVENT = "ATTEMPT_PURCHASE";

  /**
   * Positions here run in the reverse order of the constants above.
   */
  public static final String[] eventNames = new String[] { ATTEMPT_PURCHASE_EVENT, START_CHECKOUT_EVENT, INTERACT_EVENT, IMPRESSION_EVENT };

  public static final PurchaseFunnelLogger getInstance(final Injector injector) {
    // The class lock keeps two threads from both creating an instance.
    synchronized (PurchaseFunnelLogger.class) {
      final SingletonScopeHolder holder = instanceHolder = SingletonScopeHolder.obtain(instanceHolder);
      SingletonScopeHolder current;
      PurchaseFunnelLogger logger;
      try {
        if (holder.needsInstance(injector)) {
          instanceHolder.enterScope();
          instanceHolder.instance = new PurchaseFunnelLogger();
        }
        current = instanceHolder;
        logger = (PurchaseFunnelLogger) current.instance;
      } catch (Throwable e) {
        instanceHolder.exitScope();
        throw e;
      }
      current.exitScope();
      return logger;
    }
  }
}
