/*
 * Passes each edit of the search box to the contact adapter's filter, so the picker list narrows
 * as the user types.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher2 implements TextWatcher {

  public final ShareAsMessageComposerFragment fragment;

  public SearchTextWatcher2(ShareAsMessageComposerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void afterTextChanged(Editable s) {
    ContactsFilter filter = fragment.adapter.getFilter();
    // Reads the box itself rather than s, and trims it, so "  ann " filters by "ann". Text that
    // StringUtil.isEmpty rejects clears the query with null instead.
    String query = fragment.searchBox.getText().toString().trim();
    if (StringUtil.isEmpty(query)) {
      filter.setQuery(null, fragment.searchQueryListener);
      return;
    }
    filter.setQuery(query, fragment.searchQueryListener);
  }
}
