/*
 * Receives the result of a suggestions fetch and handles it according to which constructor built
 * the instance. Built with a runner, it cancels the runner's timeout and turns the query's groups
 * and friend list into user tokens. It stores each list in the shared cache with the current time
 * and passes it to the groups or friends callback. Built with the single friend selector, it marks
 * the fetched ids on that list's adapter. Built with the tag-people screen, it fills that screen's
 * suggestions section.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.Iterator;

public final class FriendSuggestionsCallback implements ResultCallback {

    /**
     * Only the first constructor sets these; the two fragment constructors leave all three null,
     * so onSuccess and onFailure test the fragments before using them.
     */
    private final FriendSuggestionsRunner runner;
    private final ResultCallback groupsCallback;
    private final ResultCallback friendsCallback;

    /**
     * A non-null value selects the second branch of onSuccess and makes onFailure return at once.
     */
    private FriendSingleSelectorFragment fragment;

    /** The tag-people screen and the tokens of its contact load, by user id. */
    public FriendSuggestionsAndSelectorFragment selectorFragment;
    public ImmutableMap tokensById;

    public FriendSuggestionsCallback(FriendSuggestionsRunner runner, ResultCallback groupsCallback, ResultCallback friendsCallback) {
        this.runner = runner;
        this.groupsCallback = groupsCallback;
        this.friendsCallback = friendsCallback;
    }

    /** The single friend selector's friends callback: the suggested friends' ids mark its rows. */
    public FriendSuggestionsCallback(FriendSingleSelectorFragment fragment) {
        this(null, null, null);
        this.fragment = fragment;
    }

    /** The tag-people screen's friends callback: builds its suggestions section from the fetched list. */
    public FriendSuggestionsCallback(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ImmutableMap immutableMap) {
        this(null, null, null);
        this.selectorFragment = friendSuggestionsAndSelectorFragment;
        this.tokensById = immutableMap;
    }

    /**
     * selectorFragment is tested before fragment. In both fragment branches the response is a list
     * of SimpleUserToken, not a raw query result.
     */
    @Override public final void onSuccess(Object response) {
        if (selectorFragment != null) {
            onSuggestionsFetched(response);
            return;
        }
        if (fragment != null) {
            FriendListAdapter adapter = (FriendListAdapter) fragment.adapter;
            for (Object token : (List) response) {
                adapter.suggestedIds.add(((SimpleUserToken) token).mUserKey.id);
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // In runner mode the response is the raw query result, and the timeout is removed first so
        // it cannot report a failure for a request that has already answered.
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) response;
        runner.handler.removeCallbacks(runner.timeoutRunnable);
        ImmutableList.Builder parseFriendSuggestionGroups = ImmutableList.builder();
        // If the outer node or the group collection is missing, this is null and the groups block
        // is skipped, so groupsCallback is not called.
        ImmutableCollection parseUserGroup = result.AHd(2175) != null ? result.AHd(2175).A04(-2145892271, GSTModelShape1S0000000.class, 466470293) : null;

        if (parseUserGroup != null) {
            for (GSTModelShape1S0000000 nodeIterator : (ImmutableCollection<GSTModelShape1S0000000>)parseUserGroup) {
                List parseFriendSuggestion = nodeIterator.A04(111578632, GSTModelShape1S0000000.class, 1400386707);
                nodeIterator.A08(-896505829);
                ImmutableList.Builder groupUsersBuilder = ImmutableList.builder();
                for (GSTModelShape1S0000000 invalidate : (List<GSTModelShape1S0000000>)parseFriendSuggestion) {
                    ContactBuilder contactBuilder = new ContactBuilder();
                    contactBuilder.setSourceAndId(UserType.FACEBOOK, invalidate.AHs(199));
                    contactBuilder.name = invalidate.AHs(283);
                    contactBuilder.subtitle = invalidate.AHs(158);
                    // Unlike parseFriendSuggestions, a group member without a picture node is
                    // kept, with a null image URL.
                    contactBuilder.imageUrl = invalidate.AHd(1525) != null ? invalidate.AHd(1525).AHs(500) : null;
                    User user = TokenAdapterFactory.adapt(contactBuilder.build());
                    groupUsersBuilder.add(new SimpleUserToken(user));
                }
                ImmutableList userGroup = groupUsersBuilder.build();
                parseFriendSuggestionGroups.add(new SuggestionGroup(userGroup));
            }

            ImmutableList suggestionGroups = parseFriendSuggestionGroups.build();
            FriendSuggestionsCache groupsCache = runner.cache;
            groupsCache.suggestionGroups = suggestionGroups;
            // The stored time lets the runner serve this list from the cache for ten minutes.
            groupsCache.suggestionGroupsTime = groupsCache.clock.now();

            if (groupsCallback != null) {
                groupsCallback.onSuccess(suggestionGroups);
            }
        }

        // Friends are parsed only when both nested nodes exist, because parseFriendSuggestions
        // dereferences them without checks.
        if (result.AHd(2175) != null && result.AHd(2175).AHd(1779) != null) {

            ImmutableList friendSuggestions = FriendSuggestionsRunner.parseFriendSuggestions(runner, result);
            result.AHd(2175).AHd(1779).AHs(481);
            FriendSuggestionsCache friendsCache = runner.cache;
            friendsCache.friendSuggestions = friendSuggestions;
            friendsCache.friendSuggestionsTime = friendsCache.clock.now();

            if (friendsCallback != null) {
                friendsCallback.onSuccess(friendSuggestions);
            }

        } else if (friendsCallback != null) {
            // The groups may already have been delivered above; only the friends callback learns
            // that the list was missing.
            friendsCallback.onFailure(new Throwable("Empty list retrieved"));
        }
    }

    @Override public final void onFailure(Throwable t) {
        // The single friend selector and the tag-people screen show no suggestions then.
        if (fragment != null || selectorFragment != null) {
            return;
        }
        // In runner mode the timeout is removed so that it does not report a second failure;
        // groupsCallback is not told of the failure.
        runner.handler.removeCallbacks(runner.timeoutRunnable);

        if (friendsCallback != null) {
            friendsCallback.onFailure(t);
        }
    }

    /**
     * The selector's listed ids pass through an ImmutableSet, so repeated ids collapse while
     * first-seen order is kept.
     */
    private void onSuggestionsFetched(Object obj) {
        ImmutableCollection immutableList = (ImmutableList) obj;
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.selectorFragment;
        ImmutableMap immutableMap = this.tokensById;
        ImmutableList.Builder builder = ImmutableList.builder();
        List immutableList2 = friendSuggestionsAndSelectorFragment.selectorConfig.excludedIds;
        ImmutableSet.Builder immutableSetBuilder = ImmutableSet.builder();
        if (!immutableList2.isEmpty()) {
            Iterator it = immutableList2.iterator();
            while (it.hasNext()) {
                immutableSetBuilder.add((Long) it.next());
            }
        }
        ImmutableSet build = immutableSetBuilder.build();
        // The listed ids come first, then the suggestions not already among them
        Iterator it2 = build.iterator();
        // i grows with every token added, so it ends equal to the size of the list.
        int i = 0;
        while (it2.hasNext()) {
            builder.add(immutableMap.get((Long) it2.next()));
            i++;
        }
        Iterator it3 = immutableList.iterator();
        while (it3.hasNext()) {
            SimpleUserToken simpleUserToken = (SimpleUserToken) it3.next();
            // Token ids are strings and must parse as longs here, or parseLong throws
            // NumberFormatException.
            if (!build.contains(Long.parseLong(simpleUserToken.mUserKey.id))) {
                builder.add(simpleUserToken);
                i++;
            }
        }
        ImmutableList build2 = builder.build();
        // An empty list leaves the section untouched. Otherwise the preview is the first min(i,
        // 10) tokens: with 3 listed ids and 12 new suggestions, i is 15 and the preview holds the
        // first 10, while select-all gets all 15.
        if (!build2.isEmpty()) {
            SuggestedFriendsSection friendsSuggestionsSection = new SuggestedFriendsSection(friendSuggestionsAndSelectorFragment.requireContext().getString(R.string.friends_suggestions), build2, build2.subList(0, Math.min(i, 10)), new SelectAllClickListener(friendSuggestionsAndSelectorFragment, build2));
            friendsSuggestionsSection.setExpanded(false);
            friendSuggestionsAndSelectorFragment.suggestionsAdapter.setSection(SuggestionSection.SUGGESTIONS.getSectionPosition(), friendsSuggestionsSection);
            friendSuggestionsAndSelectorFragment.suggestionsAdapter.notifyDataSetChanged();
        }
    }
}
