/*
 * Builds a single cached GraphQL fetch for a group. Both create factories make an instance that
 * holds a FetchContext and the group id taken from props. buildQuery then fills a query object
 * with that id, a photo size of 24 and the screen density, and returns the cached result wrapped
 * for the context.
 */
package com.facebook.groups.channels.chatcreationlauncher;

import X.DataFetch;
import X.DataFetchCache;
import X.DataFetchResult;
import X.DataFetchResults;
import X.FetchContext;
import X.GroupsChatCreationProps;
import X.QueryBuilder;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class GroupsChatCreationDataFetch extends DataFetch {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    private FetchContext fetchContext;

    @Override
    public final DataFetchResult buildQuery() {
        FetchContext componentContext = this.fetchContext;
        String str = this.groupId;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(280);
        query.putIntVariable("actor_photo_size", 24);
        query.setIntAt(40, 47);
        // Screen density is read from the context each time the query is built, so it follows the
        // current display metrics.
        query.setFloatAt(componentContext.getResources().getDisplayMetrics().density, 4);
        query.setStringAt(str, 38);
        return DataFetchResults.create(componentContext, DataFetchCache.query(componentContext, QueryBuilder.build(query)));
    }

    public static GroupsChatCreationDataFetch create(FetchContext componentContext, GroupsChatCreationProps props) {
        // This overload wraps an existing FetchContext in a new one, while the Context overload
        // builds one from the Context and the props.
        FetchContext componentContext2 = new FetchContext(componentContext);
        GroupsChatCreationDataFetch groupsChatCreationDataFetch = new GroupsChatCreationDataFetch();
        groupsChatCreationDataFetch.fetchContext = componentContext2;
        groupsChatCreationDataFetch.groupId = props.groupId;
        return groupsChatCreationDataFetch;
    }

    private GroupsChatCreationDataFetch() {
    }

    public static GroupsChatCreationDataFetch create(Context context, GroupsChatCreationProps props) {
        FetchContext componentContext = new FetchContext(context, props);
        GroupsChatCreationDataFetch groupsChatCreationDataFetch = new GroupsChatCreationDataFetch();
        groupsChatCreationDataFetch.fetchContext = componentContext;
        groupsChatCreationDataFetch.groupId = props.groupId;
        return groupsChatCreationDataFetch;
    }
}
