/*
 * When a filter pass ends, it shows or hides the picker's no_results_view. It reaches the dialog's
 * root view through the watcher that started the pass.
 */
package app.feed;

import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.facebook.lasso.R;

public final class NoResultsFilterListener implements Filter.FilterListener {
    public final CountrySearchTextWatcher watcher;

    public NoResultsFilterListener(CountrySearchTextWatcher countrySearchTextWatcher) {
        this.watcher = countrySearchTextWatcher;
    }

    @Override
    public final void onFilterComplete(int i) {
        // The view is looked up again on each callback. For example, a search that matches no
        // countries reports 0 and shows the view, while a single match hides it.
        View textView = (TextView) this.watcher.dialog.rootView.findViewById(R.id.no_results_view);
        // Here i is the filtered result count. GONE frees the row's layout space.
        if (i == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
