/*
 * Maintains at most one GraphQL subscription for important stories, with the handler instance as
 * the lock. startSubscription marks the handler started and, only when no handle exists and the
 * app session is not in the background, builds a query, runs a story fetch with it and subscribes
 * with a callback tied to this handler. A SubscriptionException is logged and leaves the handle
 * null. stopSubscription unsubscribes the held handle and clears it so that a later start can
 * subscribe again. Services are resolved through the scoped provider each time they are needed.
 */
package com.facebook.liveset.feed;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AppSessionTracker;
import app.feed.AuthMethod;
import app.feed.FetchStoryExecutor;
import app.feed.GraphQLSubscriptionHandle;
import app.feed.ImportantStorySubscriptionCallback;
import app.feed.InjectorContext;
import app.feed.Logger2;
import app.feed.SubscriptionException;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImportantStoryWithVpvHandler {
    public final List listeners;
    public ScopedProvider2 scopedProvider;
    public GraphQLSubscriptionHandle subscriptionHandle;
    /**
     * Set true on every call to startSubscription, even when no subscription is made; nothing
     * shown here sets it back to false.
     */
    public boolean started;
    public static volatile ImportantStoryWithVpvHandler instance;
    public ImportantStoryWithVpvHandler(InjectorContext context) {
        this.listeners = new ArrayList();this.scopedProvider = new ScopedProvider2(5, context);
    }
    public final synchronized void startSubscription() {
        this.started = true;
        // A handle that already exists blocks a second subscription, and a backgrounded session
        // skips subscribing, leaving the handle null for a later call.
        if (this.subscriptionHandle == null && !((AppSessionTracker) ServiceLocator2.resolve(2, 8201, this.scopedProvider)).isInBackground()) {
            GQLCallInputShape input = new GQLCallInputShape(10);GQSSStringShape query = new GQSSStringShape(42);query.setParam("data", input);FetchSingleStoryParams fetchSingleStoryParams = new FetchSingleStoryParams(null, AuthMethod.CHECK_SERVER_FOR_NEW_DATA, null);((FetchStoryExecutor) ServiceLocator2.resolve(3, 24885, this.scopedProvider)).fetch(fetchSingleStoryParams, query);
            try {
                // Keeps the checked catch clause below reachable.
                if (false) {
                    throw (SubscriptionException) null;
                }
                ((AppSessionTracker) ServiceLocator2.resolve(2, 8201, this.scopedProvider)).isInBackground();
                // The handle is assigned only when subscribe returns; if it throws, the handle
                // stays null.
                this.subscriptionHandle = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.resolve(0, 16615, this.scopedProvider)).subscribe(query, new ImportantStorySubscriptionCallback(this));
            } catch (SubscriptionException e) {
                Logger2.error("ImportantStoryHandler", "important story subscription exception", e);
            }
        }
    }
    public static void stopSubscription(ImportantStoryWithVpvHandler importantStoryWithVpvHandler) {
    {
        {
            synchronized (importantStoryWithVpvHandler) {
                // The null check means calling this twice, or before any start, does nothing.
                if (importantStoryWithVpvHandler.subscriptionHandle != null) {
                    ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.resolve(0, 16615, importantStoryWithVpvHandler.scopedProvider)).unsubscribe(Collections.singleton(importantStoryWithVpvHandler.subscriptionHandle));
                    importantStoryWithVpvHandler.subscriptionHandle = null;
                }
            }
        }
    }
}
}
