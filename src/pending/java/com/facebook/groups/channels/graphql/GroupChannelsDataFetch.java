/*
 * Builds one cached GraphQL fetch for a group's channels. Instances are made only through the two
 * create factories, which copy groupId from props and attach a FetchContext. buildQuery sets the
 * group id and a fixed chat creation entry point, then returns the cached result wrapped for that
 * context.
 */
package com.facebook.groups.channels.graphql;

import X.ChatCreationEntryPoint;
import X.DataFetch;
import X.DataFetchCache;
import X.DataFetchResult;
import X.DataFetchResults;
import X.FetchContext;
import X.GroupChannelsProps;
import X.QueryBuilder;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class GroupChannelsDataFetch extends DataFetch {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    private FetchContext fetchContext;

    @Override
    public final DataFetchResult buildQuery() {
        FetchContext componentContext = this.fetchContext;
        String str = this.groupId;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(281);
        query.setStringAt(str, 38);
        // The entry point comes from the FB_GROUPS__CREATION constant, so every query built by
        // this class sends the same value.
        query.putStringVariable("chat_creation_entry_point", ChatCreationEntryPoint.FB_GROUPS__CREATION.value());
        return DataFetchResults.create(componentContext, DataFetchCache.query(componentContext, QueryBuilder.build(query)));
    }

    public static GroupChannelsDataFetch create(FetchContext componentContext, GroupChannelsProps props) {
        FetchContext componentContext2 = new FetchContext(componentContext);
        GroupChannelsDataFetch groupChannelsDataFetch = new GroupChannelsDataFetch();
        groupChannelsDataFetch.fetchContext = componentContext2;
        groupChannelsDataFetch.groupId = props.groupId;
        return groupChannelsDataFetch;
    }

    /**
     * Private, so instances come only from create, which always sets both fields that buildQuery
     * reads.
     */
    private GroupChannelsDataFetch() {
    }

    public static GroupChannelsDataFetch create(Context context, GroupChannelsProps props) {
        FetchContext componentContext = new FetchContext(context, props);
        GroupChannelsDataFetch groupChannelsDataFetch = new GroupChannelsDataFetch();
        groupChannelsDataFetch.fetchContext = componentContext;
        groupChannelsDataFetch.groupId = props.groupId;
        return groupChannelsDataFetch;
    }
}
