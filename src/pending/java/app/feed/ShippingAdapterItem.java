/*
 * Holds the ShippingContext given at construction and adds no behavior.
 */
package app.feed;

public final class ShippingAdapterItem extends ShippingAdapterBase {

  public final ShippingContext owner;

  public ShippingAdapterItem(ShippingContext owner) {
    this.owner = owner;
  }
}
