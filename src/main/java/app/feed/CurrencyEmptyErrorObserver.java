/*
 * Turns a failed event on the currency search stream into a CurrencyError with no title and no
 * description, which CurrencyErrorObserver then shows with its default strings. Events that are
 * not failures leave errorFlow untouched.
 */
package app.feed;

public final class CurrencyEmptyErrorObserver implements Subscriber {

    public final CurrencySelectorViewModel viewModel;

    public CurrencyEmptyErrorObserver(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final void onStateChanged(Object obj) {
        if (PaymentStateEvent.isFailure((PaymentStateEvent) obj)) {
            LiveEvent liveEvent = this.viewModel.errorFlow;
            CurrencyErrorBuilder builder = new CurrencyErrorBuilder();
            builder.description = null;
            builder.title = null;
            liveEvent.setValue(new CurrencyError(builder));
        }
    }
}
