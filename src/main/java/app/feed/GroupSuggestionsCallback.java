/*
 * Handles the group suggestions result by appending a non-empty list to the fragment's suggestion
 * list and showing it as the adapter's group suggestions section.
 */
package app.feed;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class GroupSuggestionsCallback extends AbstractFutureCallback implements ResultCallback {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public GroupSuggestionsCallback(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // A null or empty result leaves both the list and the adapter unchanged, and onFailure
        // ignores errors entirely.
        if (immutableList != null && !immutableList.isEmpty()) {
            this.fragment.suggestionSections.addAll(immutableList);
            GroupSuggestionsSection groupSuggestionsSection = new GroupSuggestionsSection(this.fragment.requireContext().getString(R.string.group_suggestions), immutableList);
            // The section is placed at the position the GROUP_SUGGESTIONS enum reports, replacing
            // whatever that position held.
            this.fragment.suggestionsAdapter.setSection(SuggestionSection.GROUP_SUGGESTIONS.getSectionPosition(), groupSuggestionsSection);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
