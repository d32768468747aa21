/*
 * Handles failed events from the currency init request. It logs the failure with its throwable,
 * then posts a CurrencyError to errorFlow that carries the title and description from the result's
 * ErrorInfo when there is one.
 */
package app.feed;

import java.util.Map;

public final class CurrencyFailureObserver implements Subscriber {

    public final CurrencySelectorViewModel viewModel;

    public CurrencyFailureObserver(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final void onStateChanged(Object obj) {
        PaymentStateEvent event = (PaymentStateEvent) obj;
        if (PaymentStateEvent.isFailure(event)) {
            CurrencySelectorViewModel currencySelectorViewModel = this.viewModel;
            Throwable th = event.throwable;
            // buildLoggerParams returns a new map on each call, so adding the throwable here does
            // not affect other log calls.
            Map buildLoggerParams = CurrencySelectorViewModel.buildLoggerParams(currencySelectorViewModel);
            buildLoggerParams.put("throwable", th);
            currencySelectorViewModel.eventLogger.log("currency_selector_failure", buildLoggerParams);
            Object obj2 = event.value;
            String str = null;
            ErrorInfo errorInfo;
            String description;
            // Both fields stay null when the event has no value or its result has no error;
            // CurrencyErrorObserver then substitutes its default strings.
            if (obj2 != null && (errorInfo = ((CurrencyResult) obj2).error) != null) {
                str = errorInfo.mTitle;
                description = errorInfo.mDescription;
            } else {
                description = null;
            }
            LiveEvent liveEvent = this.viewModel.errorFlow;
            CurrencyErrorBuilder builder = new CurrencyErrorBuilder();
            builder.description = description;
            builder.title = str;
            liveEvent.setValue(new CurrencyError(builder));
        }
    }
}
