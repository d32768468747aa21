/*
 * Sets hasCurrencyFlag to true for a non-null CurrencyUpdate and to false for null, which
 * CurrencySuccessMapper yields for every event that is not a success.
 */
package app.feed;

public final class CurrencyPresenceObserver implements Subscriber {

    public final CurrencySelectorViewModel viewModel;

    public CurrencyPresenceObserver(CurrencySelectorViewModel currencySelectorViewModel) {
        this.viewModel = currencySelectorViewModel;
    }

    @Override
    public final void onStateChanged(Object obj) {
        this.viewModel.hasCurrencyFlag.setValue(Boolean.valueOf(((CurrencyUpdate) obj) != null));
    }
}
