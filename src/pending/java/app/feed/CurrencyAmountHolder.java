/*
 * Mutable box for one CurrencyAmount, null until assigned.
 */
package app.feed;

import com.facebook.payments.jsbasedpayment.model.CurrencyAmount;

public final class CurrencyAmountHolder {
    public CurrencyAmount amount;

    public CurrencyAmountHolder() {
    }
}
