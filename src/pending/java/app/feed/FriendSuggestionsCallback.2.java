package app.feed;

import com.facebook.lasso.R;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

/**
 * Builds the suggestions section from the fetched list and the tokens from the contact load.
 */
public final class FriendSuggestionsCallback extends AbstractFutureCallback {
    public final FriendSuggestionsAndSelectorFragment fragment;
    public final ImmutableMap tokensById;

    public FriendSuggestionsCallback(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ImmutableMap immutableMap) {
        this.fragment = friendSuggestionsAndSelectorFragment;
        this.tokensById = immutableMap;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableCollection immutableList = (ImmutableList) obj;
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.fragment;
        ImmutableMap immutableMap = this.tokensById;
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList immutableList2 = friendSuggestionsAndSelectorFragment.taggingParams.excludedIds;
        // A set drops repeated ids, so each listed id adds one entry.
        ImmutableSetBuilder immutableSetBuilder = ImmutableSet.A05();
        if (!immutableList2.isEmpty()) {
            Iterator it = immutableList2.iterator();
            while (it.hasNext()) {
                immutableSetBuilder.add((Long) it.next());
            }
        }
        ImmutableSet build = immutableSetBuilder.build();
        // The listed ids come first, then the suggestions not already among them
        Iterator it2 = build.iterator();
        int i = 0;
        while (it2.hasNext()) {
            // Each id is looked up in tokensById, the map from the contact load.
            builder.add(immutableMap.get((Long) it2.next()));
            i++;
        }
        Iterator it3 = immutableList.iterator();
        while (it3.hasNext()) {
            SimpleUserToken simpleUserToken = (SimpleUserToken) it3.next();
            // userKey.id must parse as a long.
            if (!build.contains(Long.parseLong(simpleUserToken.userKey.id))) {
                builder.add(simpleUserToken);
                i++;
            }
        }
        ImmutableList build2 = builder.build();
        // An empty list leaves the section unset.
        if (!build2.isEmpty()) {
            // i equals the list size, so at most 10 entries show collapsed. For example, 2 listed
            // ids plus 13 other suggestions give 15 entries with the first 10 visible; select-all
            // covers all 15.
            AudienceSection friendsSuggestionsSection = new FriendsSuggestionsSection(friendSuggestionsAndSelectorFragment.requireHostContext().getString(R.string.friends_suggestions), build2, build2.subList(0, Math.min(i, 10)), new SelectAllClickListener(friendSuggestionsAndSelectorFragment, build2));
            friendsSuggestionsSection.setExpanded(false);
            friendSuggestionsAndSelectorFragment.suggestionsAdapter.setSection(SuggestionSection.SUGGESTIONS.getSectionPosition(), friendsSuggestionsSection);
            friendSuggestionsAndSelectorFragment.suggestionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
