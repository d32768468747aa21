/*
 * Shows the currency-change confirmation dialog when the observed boolean becomes true and
 * dismisses it when it becomes false.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ConfirmDialogObserver implements Subscriber {
    public final FbPayCurrencySelectorFragment host;

    public ConfirmDialogObserver(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.host = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onStateChanged(Object t) {
        if (((Boolean) t).booleanValue()) {
            // The message is rebuilt on each show, so it always names the full name of the
            // currency selected at that moment.
            this.host.confirmDialog.setMessage(this.host.getString(R.string.fbpay_currency_change_confirm_message, this.host.viewModel.selectedItem.currencyFullName));
            this.host.confirmDialog.show();
            return;
        }
        this.host.confirmDialog.dismiss();
    }
}
