/*
 * Builds the GraphQL data request for the cross-group chat rooms inbox. create stores the
 * component context and props on a new instance, and buildRequest later uses the stored context to
 * wrap the query in a component keyed "key_chat_rooms_inbox_query".
 */
package com.facebook.groups.chatrooms.crossgroupsinbox.graphql;

import app.feed.CrossGroupsChatRoomsProps;
import app.feed.ComponentCreator;
import app.feed.ComponentContext5;
import app.feed.Component2;
import app.feed.DataFetch;
import app.feed.DataFetchSpec;
import app.feed.DataFetchBuilder;

import com.facebook.graphql.query.GraphQLQueryString;

public final class CrossGroupsChatRoomsDataFetch extends DataFetch {
    public CrossGroupsChatRoomsProps config;
    public ComponentContext5 session;

    @Override
    public final Component2 buildRequest() {
        // The context comes from create, so buildRequest needs an instance made there or one whose
        // session was set by hand.
        ComponentContext5 componentContext = this.session;
        return ComponentCreator.create(componentContext, DataFetchSpec.of(componentContext, DataFetchBuilder.fromQuery(new GraphQLQueryString(258))), "key_chat_rooms_inbox_query");
    }

    /**
     * Returns a new instance on each call, with no caching or sharing between callers.
     */
    public static CrossGroupsChatRoomsDataFetch create(ComponentContext5 componentContext, CrossGroupsChatRoomsProps crossGroupsChatRoomsProps) {
        CrossGroupsChatRoomsDataFetch crossGroupsChatRoomsDataFetch = new CrossGroupsChatRoomsDataFetch();
        crossGroupsChatRoomsDataFetch.session = componentContext;
        crossGroupsChatRoomsDataFetch.config = crossGroupsChatRoomsProps;
        return crossGroupsChatRoomsDataFetch;
    }
}
