/*
 * Records a tapped row as the selected currency: it stores the item on the view model, sets
 * hasSelection to true and logs the display event.
 */
package app.feed;

import android.view.View;

import java.util.Map;

public final class CurrencyItemClickListener implements View.OnClickListener {

    public final CurrencyAdapter adapter;
    public final CurrencyItem currency;

    public CurrencyItemClickListener(CurrencyAdapter currencyAdapter, CurrencyItem currencyItem) {
        this.adapter = currencyAdapter;
        this.currency = currencyItem;
    }

    @Override
    public final void onClick(View view) {
        HandleHolder handleHolder = this.adapter.owner;
        CurrencyItem currencyItem = this.currency;
        CurrencySelectorViewModel currencySelectorViewModel = handleHolder.holder.viewModel;
        // selectedItem is written before hasSelection changes, so anything observing hasSelection
        // already finds the chosen item.
        currencySelectorViewModel.selectedItem = currencyItem;
        currencySelectorViewModel.hasSelection.setValue(true);
        Map buildLoggerParams = CurrencySelectorViewModel.buildLoggerParams(currencySelectorViewModel);
        currencySelectorViewModel.eventLogger.log("currency_selector_display", buildLoggerParams);
    }
}
