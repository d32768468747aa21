package com.facebook.friendlist.data;

import app.feed.ComponentContext5;
import app.feed.DataFetch;
import app.feed.FriendListQueryFactory;
import app.feed.MutualFriendListContentProps;
import app.feed.QueryDataFetch;
import app.feed.ServiceLocator2;

/** The mutual friends list's fetch: the profile's mutual friends, filtered by the props' search text. */
public final class MutualFriendListContentDataFetch {
    public static DataFetch create(ComponentContext5 context, MutualFriendListContentProps props) {
        FriendListQueryFactory queries = ServiceLocator2.getService(0, 25704, props.scope);
        return new QueryDataFetch(context, queries.getMutualFriendsQuery(props.profileId, props.filterString));
    }
}
