/*
 * Shows an alert dialog for each non-null CurrencyError that reaches errorFlow, filling a missing
 * title or description from string resources and closing on the OK button.
 */
package app.feed;

import com.facebook.lasso.R;

public final class CurrencyErrorObserver implements Subscriber {

    public final FbPayCurrencySelectorFragment fragment;

    public CurrencyErrorObserver(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.fragment = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onStateChanged(Object obj) {
        CurrencyError currencyError = (CurrencyError) obj;
        // A null error is skipped; the fragment sets errorFlow to null before observing it, and
        // that reset must not open a dialog.
        if (currencyError != null) {
            AlertDialogBuilder2 builder = new AlertDialogBuilder(this.fragment.requireContext(), 1);
            FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment = this.fragment;
            String str = currencyError.title;
            // Example: a failure whose ErrorInfo has a title but no description shows that title
            // together with the default description.
            if (str == null) {
                str = fbPayCurrencySelectorFragment.getString(R.string.fbpay_currency_error_title);
            }

            builder.setTitleText(str);
            String str2 = currencyError.description;
            if (str2 == null) {
                str2 = this.fragment.getString(R.string.fbpay_currency_error_description);
            }

            builder.setMessageText(str2);
            builder.setPositiveButton(android.R.string.ok, new CurrencyErrorDismissListener(this));
            builder.show();
        }
    }
}
