/*
 * Fills the selector fragment from a loaded map of contact tokens. On success it requests friend
 * and group suggestions unless coworker tagging is on. It then installs an all-friends or
 * all-coworkers section and swaps the loading indicator for the list. Finally it tags each
 * preselected user not yet tagged. A failure is only soft-reported.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

public final class FriendsLoadCallback extends AbstractFutureCallback {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public FriendsLoadCallback(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableMap immutableMap = (ImmutableMap) obj;
        if (!this.fragment.isCoworkerTagging) {
            // Suggestions are fetched only for friend tagging, and the friend suggestions callback
            // also receives the contact map.
            this.fragment.scrollRunnableHolder.fetchFriendSuggestions(new FriendSuggestionsCallback(this.fragment, immutableMap), new GroupSuggestionsCallback(this.fragment));
        }
        // The section lists the map's values in the map's iteration order.
        ImmutableList copyOf = immutableMap.values().asList();
        boolean booleanValue = this.fragment.isCoworkerTagging.booleanValue();
        int i = R.string.all_friends_tag_text;
        if (booleanValue) {
            i = R.string.all_coworkers_tag_text;
        }
        TokenListSection tokenListSection = new TokenListSection(this.fragment.requireContext().getString(i), copyOf);
        this.fragment.suggestionsAdapter.setSection(SuggestionSection.ALL_FRIENDS.getSectionPosition(), tokenListSection);
        this.fragment.suggestionsAdapter.notifyDataSetChanged();
        // Swaps the loading indicator for the list. A GONE loading view also lets
        // TagInputClickListener act.
        this.fragment.listView.setVisibility(View.VISIBLE);
        this.fragment.loadingIndicator.setVisibility(View.GONE);
        // The input is enabled here only when preselected users exist; otherwise its enabled state
        // is left unchanged.
        if (!this.fragment.seenUserIds.isEmpty()) {
            this.fragment.tokenInput.setEnabled(true);
        }
        View view = this.fragment.tokenInput;
        this.fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        Set set = this.fragment.seenUserIds;
        for (SimpleUserToken simpleUserToken : (Set<SimpleUserToken>) set) {
            // A count of 0 means the user is not yet tagged, so users already in the input are not
            // added a second time.
            if (FriendSuggestionsAndSelectorFragment.countTagOccurrences(this.fragment, simpleUserToken) == 0) {
                FriendSuggestionsAndSelectorFragment.onTokenAdded(this.fragment, simpleUserToken, this.fragment.tokenInput);
            }
        }
        // Config flag 649 is read with a default of false, and hasPreselectedTags is set only when
        // the flag is on and preselected users exist.
        if (this.fragment.mobileConfig.getBoolean(649, false) && !set.isEmpty()) {
            this.fragment.hasPreselectedTags = true;
        }
        this.fragment.suggestionsAdapter.notifyDataSetChanged();
        // INVISIBLE rather than GONE keeps the clear-all button's space in the layout when nothing
        // is preselected.
        this.fragment.clearAllLithoView.setVisibility(!this.fragment.seenUserIds.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.fragment.sectionDelegate.softReport("FriendSuggestionsAndSelectorFragment contact fetch failed", th);
    }
}
