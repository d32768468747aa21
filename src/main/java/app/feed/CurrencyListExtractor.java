/*
 * Unwraps the value of each search-stream event as the currency list; a value that is not an
 * ImmutableList fails the cast, and a null value passes through.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class CurrencyListExtractor implements MapFunction {

    public final CurrencySelectorViewModel viewModel;

    public CurrencyListExtractor(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return (ImmutableList) ((PaymentStateEvent) obj).value;
    }
}
