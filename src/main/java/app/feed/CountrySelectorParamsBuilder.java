/*
 * Mutable holder of the selector's settings; requiredFields starts empty and, being a HashSet,
 * keeps each field name only once.
 */
package app.feed;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;

import java.util.HashSet;
import java.util.Set;

/** Collects a PaymentsCountrySelectorViewParams. */
public final class CountrySelectorParamsBuilder {
    public final Set<String> requiredFields = new HashSet<>();
    public PaymentItemType paymentItemType;
    public Country selectedCountry;
}
