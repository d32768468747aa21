/*
 * Turns each init-request event into the CurrencyUpdate of a successful result, logging the
 * success, and into null for every other event.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class CurrencySuccessMapper implements MapFunction {

    public final CurrencySelectorViewModel viewModel;

    public CurrencySuccessMapper(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentStateEvent event = (PaymentStateEvent) obj;
        if (PaymentStateEvent.isSuccess(event)) {
            this.viewModel.eventLogger.log("currency_selector_success", CurrencySelectorViewModel.buildLoggerParams(this.viewModel));
            Object obj2 = event.value;
            // A success without a value throws here instead of posting an empty update.
            Preconditions.checkNotNull(obj2);
            return (CurrencyUpdate) ((CurrencyResult) obj2).value;
        }
        return null;
    }
}
