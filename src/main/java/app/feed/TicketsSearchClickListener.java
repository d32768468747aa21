package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.ui.search.SearchEditText;

/**
 * The title bar's search button on the ticket management list: puts a search field in place of
 * the title (once), and each change of its text narrows the orders to the buyers it names.
 */
public final class TicketsSearchClickListener implements View.OnClickListener {
    public final ManagementListFragment fragment;

    public TicketsSearchClickListener(ManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.searchEditText == null) {
            SearchEditText searchField = new SearchEditText(view.getContext());
            searchField.setId(R.id.tickets_management_search_text);
            searchField.setHint(R.string.event_ticket_management_search_hint);
            searchField.setSingleLine(true);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fragment.queryString = s.toString();
                    fragment.lithoView.setComponentWithoutReconciliation(ManagementListFragment.createRootComponent(fragment));
                }
            });
            fragment.searchEditText = searchField;
            fragment.titleBar.setCustomTitleView(searchField);
        }
        fragment.searchEditText.requestFocus();
    }
}
