/*
 * Copies whether each currency init event is still loading into loadingState, sharing that flag
 * with the search stream's CurrencyLoadingObserver.
 */
package app.feed;

public final class CurrencyResultObserver implements Subscriber {

    public final CurrencySelectorViewModel viewModel;

    public CurrencyResultObserver(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final void onStateChanged(Object obj) {
        this.viewModel.loadingState.setValue(Boolean.valueOf(PaymentStateEvent.isLoading((PaymentStateEvent) obj)));
    }
}
