/*
 * Mutable holder keyed on a CheckoutLaunchParamsCore. Only that field is set by the constructor;
 * the JSON, price table, option set and ObjectNode fields start null until assigned.
 */
package app.feed;

import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableSet;

import org.json.JSONObject;

/**
 * Holds checkout parameters built around a {@link CheckoutLaunchParamsCore}.
 */
public final class CheckoutParamsHolder {
    public CheckoutLaunchParamsCore launchParams;
    public JSONObject jsonParams;
    public JSONObject jsonExtra;
    public PaymentsPriceTableParams priceTableParams;
    public ImmutableSet options;
    public ObjectNode objectNode;

    public CheckoutParamsHolder(CheckoutLaunchParamsCore launchParams) {
        this.launchParams = launchParams;
    }
}
