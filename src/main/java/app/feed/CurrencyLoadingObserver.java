/*
 * Copies whether each currency search event is still loading into loadingState, which
 * CurrencyResultObserver also writes for the init request, so the latest event from either stream
 * decides the flag.
 */
package app.feed;

public final class CurrencyLoadingObserver implements Subscriber {

    public final CurrencySelectorViewModel viewModel;

    public CurrencyLoadingObserver(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final void onStateChanged(Object obj) {
        this.viewModel.loadingState.setValue(Boolean.valueOf(PaymentStateEvent.isLoading((PaymentStateEvent) obj)));
    }
}
