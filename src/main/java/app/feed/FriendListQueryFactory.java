/*
 * Builds paged GraphQL requests for five friend lists of one user: all, friends, mutual, recent
 * and suggested. Each method creates a query shape with its own numeric argument and sets a
 * first-page size of 20 under a list-specific variable name. It then adds a pixel size converted
 * from 60 dp using the injected Context's resources and the user ID. The second string is added
 * only when it is not empty. Every request uses the fetch-and-fill policy with a maximum age of
 * 3600 seconds, and only the recent list adds a time bound taken from an injected clock.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class FriendListQueryFactory {
    /**
     * The methods cast index 0 of this provider to a Context and index 1 to a millisecond clock.
     */
    public ScopedProvider2 injector;

    public FriendListQueryFactory(InjectorContext injector) {
        this.injector = new ScopedProvider2(2, injector);
    }

    /**
     * Pairs the all-friends shape argument 238 with the all_friends page-size variable.
     */
    public final GraphQLRequest2 getAllFriendsQuery(String userID, String politicalLeaningIds) {
        GQSQStringShape0S0000000 allFriendListRequest = new GQSQStringShape0S0000000(238);
        allFriendListRequest.addIntVariable("all_friends_paginating_first", 20);
        // The 60 dp value becomes device pixels, so on a screen density of 3.0 this parameter is
        // 180.
        allFriendListRequest.putIntParam(DimensionUtil.dpToPx(((Context) ServiceLocator2.getService(0, 8223, this.injector)).getResources(), 60.0f), 79);
        allFriendListRequest.addStringVariable(userID, 98);
        // An empty leaning string leaves that variable unset instead of sending it.
        if (!StringUtil.isEmpty(politicalLeaningIds)) {
            allFriendListRequest.addStringVariable(politicalLeaningIds, 76);
        }
        // The one-hour cap is 3600 seconds; all five methods return this same policy and age.
        return GraphQLRequest2.of(allFriendListRequest).setFetchPolicy(FetchPolicy2.FETCH_AND_FILL).setMaxAgeSeconds(3600);
    }

    /**
     * Same steps as the all-friends query, but with shape argument 239 and its own page-size
     * variable.
     */
    public final GraphQLRequest2 getFriendsQuery(String userID, String politicalLeaningIds) {
        GQSQStringShape0S0000000 friendListRequest = new GQSQStringShape0S0000000(239);
        friendListRequest.addIntVariable("friends_paginating_first", 20);
        friendListRequest.putIntParam(DimensionUtil.dpToPx(((Context) ServiceLocator2.getService(0, 8223, this.injector)).getResources(), 60.0f), 79);
        friendListRequest.addStringVariable(userID, 98);
        if (!StringUtil.isEmpty(politicalLeaningIds)) {
            friendListRequest.addStringVariable(politicalLeaningIds, 76);
        }
        return GraphQLRequest2.of(friendListRequest).setFetchPolicy(FetchPolicy2.FETCH_AND_FILL).setMaxAgeSeconds(3600);
    }

    /**
     * Same steps again, with shape argument 241 for the mutual list.
     */
    public final GraphQLRequest2 getMutualFriendsQuery(String userID, String politicalLeaningIds) {
        GQSQStringShape0S0000000 friendListRequest = new GQSQStringShape0S0000000(241);
        friendListRequest.addIntVariable("mutual_friends_paginating_first", 20);
        friendListRequest.putIntParam(DimensionUtil.dpToPx(((Context) ServiceLocator2.getService(0, 8223, this.injector)).getResources(), 60.0f), 79);
        friendListRequest.addStringVariable(userID, 98);
        if (!StringUtil.isEmpty(politicalLeaningIds)) {
            friendListRequest.addStringVariable(politicalLeaningIds, 76);
        }
        return GraphQLRequest2.of(friendListRequest).setFetchPolicy(FetchPolicy2.FETCH_AND_FILL).setMaxAgeSeconds(3600);
    }

    public final GraphQLRequest2 getRecentFriendsQuery(String userID, String politicalLeaningIds) {
        // Start of the day 14 days ago, in seconds
        long recentOffsetSeconds = ((((MillisClock) ServiceLocator2.getService(1, 26049, this.injector)).now() / 86400000) - 14) * 86400;
        GQSQStringShape0S0000000 friendListRequest = new GQSQStringShape0S0000000(242);
        friendListRequest.addIntVariable("recent_friends_paginating_first", 20);
        // The bound is in whole UTC days: with now() at 1,000,000,000,000 ms, the division gives
        // day 11574, minus 14 gives 11560, and times 86400 gives 998,784,000 seconds.
        friendListRequest.putLongParam(recentOffsetSeconds, 0);
        friendListRequest.putIntParam(DimensionUtil.dpToPx(((Context) ServiceLocator2.getService(0, 8223, this.injector)).getResources(), 60.0f), 79);
        friendListRequest.addStringVariable(userID, 98);
        if (!StringUtil.isEmpty(politicalLeaningIds)) {
            friendListRequest.addStringVariable(politicalLeaningIds, 76);
        }
        return GraphQLRequest2.of(friendListRequest).setFetchPolicy(FetchPolicy2.FETCH_AND_FILL).setMaxAgeSeconds(3600);
    }

    /**
     * Same steps as the other lists, with shape argument 243 and no time bound.
     */
    public final GraphQLRequest2 getSuggestionFriendsQuery(String userID, String politicalLeaningIds) {
        GQSQStringShape0S0000000 friendListRequest = new GQSQStringShape0S0000000(243);
        friendListRequest.addIntVariable("suggestion_friends_paginating_first", 20);
        friendListRequest.putIntParam(DimensionUtil.dpToPx(((Context) ServiceLocator2.getService(0, 8223, this.injector)).getResources(), 60.0f), 79);
        friendListRequest.addStringVariable(userID, 98);
        if (!StringUtil.isEmpty(politicalLeaningIds)) {
            friendListRequest.addStringVariable(politicalLeaningIds, 76);
        }
        return GraphQLRequest2.of(friendListRequest).setFetchPolicy(FetchPolicy2.FETCH_AND_FILL).setMaxAgeSeconds(3600);
    }
}
