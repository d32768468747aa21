/*
 * Closes the error dialog when its button is pressed; the button index is not consulted, so every
 * press dismisses it.
 */
package app.feed;

import android.content.DialogInterface;

public final class CurrencyErrorDismissListener implements DialogInterface.OnClickListener {

    public final CurrencyErrorObserver parent;

    public CurrencyErrorDismissListener(CurrencyErrorObserver currencyErrorObserver) {
        this.parent = currencyErrorObserver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
