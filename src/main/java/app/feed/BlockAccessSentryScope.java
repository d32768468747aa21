/*
 * Holds the injector that the block-access receiver uses to locate its gatekeeper store and dialog
 * holder.
 */
package app.feed;

/**
 * Broadcast receiver scope for {@link BlockAccessSentryReceiver}
 */
public final class BlockAccessSentryScope {
  public static volatile BlockAccessSentryScope instance;

  public ScopedProvider2 injector;

  public BlockAccessSentryScope(InjectorContext context) {
    injector = new ScopedProvider2(2, context);
  }
}
