/*
 * Collects shipping address form values in public fields, with no validation or build step of its
 * own.
 */
package app.feed;

import com.facebook.common.locale.Country;

import java.util.HashSet;
import java.util.Set;

/** Collects a ShippingAddressFormInput field by field. */
public final class ShippingAddressFormInputBuilder {
    /**
     * Starts empty; as a HashSet it drops duplicate names and keeps no order.
     */
    public final Set<String> requiredFields = new HashSet<>();
    public String name;
    public String label;
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String state;
    public String zip;
    public Country country;
    public boolean makeDefault;
}
