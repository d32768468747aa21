/*
 * Event carrying an Address with a label; both fields stay public and mutable.
 */
package app.feed;

import android.location.Address;

public final class AddressHolder implements Event {
  public Address address;
  public String label;

  public AddressHolder(Address address, String label) {
    this.address = address;
    this.label = label;
  }
}
