package com.facebook.graphql.subscriptions.core;

import app.feed.GraphQLService2;
import app.feed.GraphQLSubscriptionHandle;
import app.feed.GraphQlQuery;
import app.feed.SubscriptionException;

import backend.LocalGraphServer;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens and closes the app's GraphQL subscriptions (binding 16615): each subscription is sent to
 * the back end, and each payload it publishes for it (those it holds first, then new ones) is made
 * into the subscription's model and handed to the callback on the subscriptions thread, in order.
 * A payload with errors goes to onFailure. Closing a subscription stops its deliveries.
 */
public class GraphQLSubscriptionConnectorImpl {
    private static final ExecutorService delivery = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "graphql-subscriptions");
        thread.setDaemon(true);
        return thread;
    });

    public GraphQLSubscriptionHandle subscribe(GraphQlQuery query, FutureCallback callback) {
        if (query == null || callback == null) {
            throw new SubscriptionException("Query or callback is null", null);
        }
        final GraphQLSubscriptionHandle[] opened = new GraphQLSubscriptionHandle[1];
        final Object lock = new Object();
        int id;
        synchronized (lock) {
            try {
                id = LocalGraphServer.get().subscribe(GraphQLService2.requestBody(query), payload -> delivery.execute(() -> {
                    GraphQLSubscriptionHandle handle;
                    synchronized (lock) {
                        handle = opened[0];
                    }
                    if (handle == null || !handle.active) {
                        return;
                    }
                    deliver(query, payload, callback);
                }));
            } catch (IllegalArgumentException e) {
                throw new SubscriptionException(query.queryName + ": " + e.getMessage(), e);
            }
            opened[0] = new GraphQLSubscriptionHandle(query.queryName, id);
            return opened[0];
        }
    }

    private static void deliver(GraphQlQuery query, String payload, FutureCallback callback) {
        JsonObject answer = JsonParser.parseString(payload).getAsJsonObject();
        if (answer.has("errors")) {
            callback.onFailure(new SubscriptionException(query.queryName + ": "
                    + answer.getAsJsonArray("errors").get(0).getAsJsonObject().get("message").getAsString(), null));
            return;
        }
        JsonObject data = answer.getAsJsonObject("data");
        Class modelClass = query.modelClass;
        // The generic graph-service shape is read as GSTModelShape, the subclass some callers name it by.
        if (modelClass == null || modelClass == GSTModelShape1S0000000.class) {
            modelClass = GSTModelShape.class;
        }
        callback.onSuccess(GraphQLService2.toModel(data.get(query.rootField), modelClass));
    }

    public void unsubscribe(GraphQLSubscriptionHandle handle) {
        if (handle != null) {
            unsubscribe(Collections.singleton(handle));
        }
    }

    public void unsubscribe(Set<GraphQLSubscriptionHandle> handles) {
        for (GraphQLSubscriptionHandle handle : handles) {
            if (handle != null && handle.active) {
                handle.active = false;
                LocalGraphServer.get().unsubscribe(handle.serverId);
            }
        }
    }

    // The same operations under the names other callers use.
    public GraphQLSubscriptionHandle A03(GraphQlQuery query, FutureCallback callback) {
        return subscribe(query, callback);
    }

    public void A05(GraphQLSubscriptionHandle handle) {
        unsubscribe(handle);
    }

    public void A06(Set<GraphQLSubscriptionHandle> handles) {
        unsubscribe(handles);
    }
}
