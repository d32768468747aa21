/*
 * Handles the confirm button of the currency dialog. It logs a click, then raises hasCurrencyFlag
 * when the chosen ISO code equals the current currency, or otherwise posts the chosen code to
 * requestTrigger. In both cases hasSelection is then cleared.
 */
package app.feed;

import android.content.DialogInterface;
import android.text.TextUtils;

public final class CurrencySelectListener implements DialogInterface.OnClickListener {
    public final FbPayCurrencySelectorFragment host;

    public CurrencySelectListener(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.host = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CurrencySelectorViewModel currencySelectorViewModel = this.host.viewModel;
        currencySelectorViewModel.eventLogger.logEvent("currency_selector_click", CurrencySelectorViewModel.getLoggingExtras(currencySelectorViewModel));
        // TextUtils.equals treats two nulls as equal, so a null ISO code against a null currency
        // also takes the flag branch.
        if (TextUtils.equals(currencySelectorViewModel.selectedItem.currencyISO, currencySelectorViewModel.currency)) {
            currencySelectorViewModel.hasCurrencyFlag.setValue(Boolean.valueOf(true));
        } else {
            currencySelectorViewModel.requestTrigger.setValue(currencySelectorViewModel.selectedItem.currencyISO);
        }
        currencySelectorViewModel.hasSelection.setValue(Boolean.valueOf(false));
    }
}
