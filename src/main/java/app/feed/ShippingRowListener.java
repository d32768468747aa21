/*
 * Empty interface; implementing it adds no methods to a class.
 */
package app.feed;

public interface ShippingRowListener {
}
