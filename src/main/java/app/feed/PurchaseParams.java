/*
 * Groups an amount, its currency and extra parameters into one purchase record, keeping the given
 * references rather than copies.
 */
package app.feed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseParams {
    public BigDecimal amount;
    public Currency currency;
    public Bundle parameters;

    public PurchaseParams(BigDecimal amount, Currency currency, Bundle bundle) {
        this.amount = amount;
        this.currency = currency;
        parameters = bundle;
    }
}
