/*
 * Holds the ShippingContext given at construction and adds no behavior.
 */
package app.feed;

public final class ShippingInfoHolder {

  public final ShippingContext owner;

  public ShippingInfoHolder(ShippingContext owner) {
    this.owner = owner;
  }
}
