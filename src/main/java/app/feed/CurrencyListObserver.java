/*
 * Pushes each new currency list into the fragment's adapter and asks the adapter to redraw.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class CurrencyListObserver implements Subscriber {
    public final FbPayCurrencySelectorFragment host;

    public CurrencyListObserver(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.host = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onStateChanged(Object t) {
        ImmutableList immutableList = (ImmutableList) t;
        CurrencyAdapter currencyAdapter = this.host.adapter;
        // The list is replaced by reference rather than merged, and notifyDataSetChanged then
        // rebinds every visible row from it.
        currencyAdapter.currencies = immutableList;
        currencyAdapter.notifyDataSetChanged();
    }
}
