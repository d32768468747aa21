/*
 * Fetches data for one user id: create stores the context and request, and fetchData turns the
 * stored user id into a cached query wrapped as a component.
 */
package com.facebook.timeline.legacycontact.data;

import app.feed.ComponentContext5;
import app.feed.ComponentCreator;
import app.feed.Component2;
import app.feed.DataFetch;
import app.feed.DataFetchBuilder;
import app.feed.DataFetchSpec;
import app.feed.FetchPolicy2;
import app.feed.MemorialFriendRequestParams;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class MemorialFriendRequestNTDataFetch extends DataFetch {

    public ComponentContext5 context;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userId;

    public MemorialFriendRequestParams request;

    /**
     * Creates query 577 with the stored userId added as a string variable, then wraps it in a
     * DataFetchSpec using the FETCH_AND_FILL policy and a cache TTL of 86400, and returns the
     * component made by ComponentCreator.
     */
    @Override
    public final Component2 fetchData() {
        ComponentContext5 componentContext = this.context;
        String id = this.userId;
        GQSQStringShape0S0000000 dataQuery = new GQSQStringShape0S0000000(577);
        dataQuery.addStringVariable(id, 98);

        return ComponentCreator.create(componentContext, DataFetchSpec.create(componentContext, DataFetchBuilder.create(dataQuery).setFetchPolicy(FetchPolicy2.FETCH_AND_FILL).setCacheTtl(86400L)));
    }

    /**
     * Copies userId out of the params into its own field and also keeps the params object; the
     * context and the params are stored by reference.
     */
    public static MemorialFriendRequestNTDataFetch create(ComponentContext5 componentContext, MemorialFriendRequestParams memorialFriendRequestParams) {
        MemorialFriendRequestNTDataFetch parcelableProvider = new MemorialFriendRequestNTDataFetch();
        parcelableProvider.context = componentContext;
        parcelableProvider.userId = memorialFriendRequestParams.userId;
        parcelableProvider.request = memorialFriendRequestParams;
        return parcelableProvider;
    }

}
