/*
 * Copies the search text into the view model's currencyIdInput on every change and on submit.
 * Returning true marks each event as handled, so the SearchView takes no default action.
 */
package app.feed;

public final class SearchQueryListener2 implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final FbPayCurrencySelectorFragment host;

    public SearchQueryListener2(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.host = fbPayCurrencySelectorFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        this.host.viewModel.currencyIdInput.setValue(str);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        this.host.viewModel.currencyIdInput.setValue(str);
        return true;
    }
}
