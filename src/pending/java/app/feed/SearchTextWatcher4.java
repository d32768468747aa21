/*
 * Drives a profile list's search box: shows the clear button while text is present, stores the
 * trimmed query on each change, and reloads unless the data source is idle and the query is empty,
 * in which case it only refreshes the empty state.
 */
package app.feed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.facebook.profilelist.ProfilesListFragment;

public final class SearchTextWatcher4 implements TextWatcher {
    public final ProfilesListFragment fragment;

    public SearchTextWatcher4(ProfilesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // 0 shows and 8 hides; the untrimmed length is used, so spaces alone still show the
        // button.
        this.fragment.clearButton.setVisibility(s.length() > 0 ? 0 : 8);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchQuery = s.toString().trim();
        this.fragment.searchQuery = searchQuery;

        if (this.fragment.dataSource.isLoading() || !TextUtils.isEmpty(searchQuery)) {
            ProfilesListFragment.reload(this.fragment);
        } else {
            ProfilesListFragment profilesFragment = this.fragment;
            profilesFragment.updateEmptyState(false, !profilesFragment.profiles.isEmpty());
        }
        // Fast scroll is turned off after every text change, on both the reload and the
        // empty-state path.
        this.fragment.listView.setFastScrollEnabled(false);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
