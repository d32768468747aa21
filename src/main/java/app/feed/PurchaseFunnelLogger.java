/*
 * Provides one lazily created logger per holder scope, guarded by a class-wide lock, and lists
 * four purchase funnel event names.
 */
package app.feed;

public final class PurchaseFunnelLogger {

  public static SingletonHolder instanceHolder;

  // log names
  private static final String IMPRESSION_EVENT = "IMPRESSION";
  private static final String INTERACT_EVENT = "INTERACT";
  private static final String START_CHECKOUT_EVENT = "START_CHECKOUT";
  private static final String ATTEMPT_PURCHASE_EVENT = "ATTEMPT_PURCHASE";

  /**
   * Ordered from ATTEMPT_PURCHASE back to IMPRESSION, the reverse of the declared constants.
   */
  public static final String[] eventNames = new String[] { ATTEMPT_PURCHASE_EVENT, START_CHECKOUT_EVENT, INTERACT_EVENT, IMPRESSION_EVENT };

  public static final PurchaseFunnelLogger getInstance(final InjectorContext injector) {
    // The class lock makes the check-and-create on the shared static holder atomic across threads,
    // and the scope is exited on both the normal and the throwing path.
    synchronized (PurchaseFunnelLogger.class) {
      final SingletonHolder holder = instanceHolder = SingletonHolder.obtain(instanceHolder);
      SingletonHolder current;
      PurchaseFunnelLogger logger;
      try {
        if (holder.needsInstance(injector)) {
          instanceHolder.enterScope();
          instanceHolder.A00 = new PurchaseFunnelLogger();
        }
        current = instanceHolder;
        logger = (PurchaseFunnelLogger) current.A00;
      } catch (Throwable e) {
        instanceHolder.exitScope();
        throw e;
      }
      current.exitScope();
      return logger;
    }
  }
}
