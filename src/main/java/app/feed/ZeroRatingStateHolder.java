/*
 * Shares the scoped injector and the broadcast registration that TorqueManager builds for
 * zero-rating receivers.
 */
package app.feed;

public final class ZeroRatingStateHolder {
  public ScopedProvider2 injector;
  public BroadcastReceiverRegistration receiverRegistration;

  public static volatile ZeroRatingStateHolder instance;

  public ZeroRatingStateHolder(InjectorContext context) {
    this.injector = new ScopedProvider2(2, context);
  }
}
