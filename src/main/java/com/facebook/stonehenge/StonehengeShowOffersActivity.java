/*
 * Activity that reads a page id and an optional entrypoint from the URI in its launch intent and
 * starts a cached GraphQL query with them, handing the result to a fetch callback. Dependencies
 * are resolved in onBeforeActivityCreate, so they already exist when onActivityCreate runs. An
 * offers listener is registered in onActivityCreate and unregistered in onActivityDestroy, which
 * ties its lifetime to the activity's.
 */
package com.facebook.stonehenge;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.FutureCallbacks;
import app.feed.FetchPolicy2;
import app.feed.GraphQLRequest2;
import X.GraphQlRunnerHolder;
import X.ListenerRegistry;
import X.PageDataProvider;
import X.PageInfo;
import X.ShowOffersActivityListener;
import X.ShowOffersFetchCallback;
import X.StonehengeOffersListener;
import app.feed.StringUtil;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.query.MergedGQSQString;
import com.facebook.http.interfaces.RequestPriority;

public final class StonehengeShowOffersActivity extends FbFragmentActivity {
    public GraphQlRunnerHolder graphQlRunnerHolder;
    private final StonehengeOffersListener offersListener = new ShowOffersActivityListener(this);
    public ListenerRegistry listenerRegistry;
    public PageDataProvider pageDataProvider;

    @Override
    public final void onBeforeActivityCreate(Bundle savedInstanceState) {
        super.onBeforeActivityCreate(savedInstanceState);
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        this.graphQlRunnerHolder = new GraphQlRunnerHolder(serviceLocator);
        this.pageDataProvider = PageDataProvider.getInstance(serviceLocator);
        this.listenerRegistry = ListenerRegistry.getInstance(serviceLocator);
        PageInfo.getInstance(serviceLocator);
    }

    @Override
    public final void onActivityDestroy() {
        // Unregistering before the superclass teardown ensures the registry holds no listener
        // bound to a destroyed activity.
        this.listenerRegistry.unregister(this.offersListener);
        super.onActivityDestroy();
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // Uri.parse throws on a null string, so the intent must carry key_uri; a missing page_id
        // or entrypoint query parameter comes back as null.
        Uri stonehengeShowUri = Uri.parse(getIntent().getStringExtra("key_uri"));
        String pageId = stonehengeShowUri.getQueryParameter("page_id");
        String entrypoint = stonehengeShowUri.getQueryParameter("entrypoint");
        // Registered before the query starts, so the listener is already in place however quickly
        // the fetch completes.
        this.listenerRegistry.register(this.offersListener);
        GraphQlRunnerHolder runnerHolder = this.graphQlRunnerHolder;
        ShowOffersFetchCallback callback = new ShowOffersFetchCallback(this, pageId, entrypoint);
        MergedGQSQString query = new MergedGQSQString(543);
        query.setParamAtIndex(pageId, 68);
        // An empty entrypoint leaves the parameter off the query entirely rather than sending an
        // empty value.
        if (!StringUtil.isEmpty(entrypoint)) {
            query.setStringParam("entrypoint", entrypoint);
        }
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
        // Cached results up to 18,000,000 ms old, that is 5 hours, are acceptable for this
        // request.
        request.setMaxCacheAgeMs(18000000L);
        request.setRequestPriority(RequestPriority.INTERACTIVE);
        // The callback runs on the holder's executor once the query future completes or fails.
        FutureCallbacks.addCallback(runnerHolder.queryExecutor.start(request), callback, runnerHolder.executor);
    }
}
