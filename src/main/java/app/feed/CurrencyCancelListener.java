/*
 * Handles the cancel button of the currency dialog. It logs a cancel event with the view model's
 * logging extras, then sets the hasSelection flag to false; it never touches the selected item or
 * the current currency.
 */
package app.feed;

import android.content.DialogInterface;

public final class CurrencyCancelListener implements DialogInterface.OnClickListener {
    public final FbPayCurrencySelectorFragment host;

    public CurrencyCancelListener(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.host = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CurrencySelectorViewModel currencySelectorViewModel = this.host.viewModel;
        currencySelectorViewModel.eventLogger.logEvent("currency_selector_cancel", CurrencySelectorViewModel.getLoggingExtras(currencySelectorViewModel));
        currencySelectorViewModel.hasSelection.setValue(Boolean.valueOf(false));
    }
}
