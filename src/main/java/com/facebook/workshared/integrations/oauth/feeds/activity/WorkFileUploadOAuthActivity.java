/*
 * Once OAuth completes, fetches the story whose id came in the "story" extra and loads a preview
 * of it. onOAuthComplete depends on all four fields set in onActivityCreate, which runs before the
 * base onStart can call it. All three collaborators come from the injector context bound to this
 * activity. The same story id feeds both the fetch parameters and the query variables.
 */
package com.facebook.workshared.integrations.oauth.feeds.activity;

import app.feed.InjectorContext;
import app.feed.FetchPolicy2;
import app.feed.FetchStoryExecutor;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.PreviewLoadCallback;
import app.feed.ServiceLocator2;
import app.feed.TaskRunner3;

import android.os.Bundle;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.workshared.integrations.oauth.activity.WorkIntegrationOAuthActivity;

public class WorkFileUploadOAuthActivity extends WorkIntegrationOAuthActivity {
    public FetchStoryExecutor storyFetcher;
    public GraphQLService2 storyRenderer;
    public TaskRunner3 dataLoader;
    public String storyId;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // All three collaborators come from one injector context resolved from this activity, so
        // they share its scope.
        InjectorContext fromContext = ServiceLocator2.fromContext(this);
        this.dataLoader = TaskRunner3.of(fromContext);
        this.storyRenderer = GraphQLService2.of(fromContext);
        this.storyFetcher = new FetchStoryExecutor(fromContext);
        this.storyId = getIntent().getStringExtra("story");
    }

    @Override
    public final void onOAuthComplete() {
        // Query shape 651 is passed as given; the story id is bound to variable slot 124 before
        // the fetch uses the query.
        GQSQStringShape0S0000000 fetchSingleStoryQuery = new GQSQStringShape0S0000000(651);
        fetchSingleStoryQuery.addStringVariable(this.storyId, 124);
        TaskRunner3 taskRunner = this.dataLoader;
        String loadingDataKey = "loading_preview_key";
        // The fetch uses CHECK_SERVER_FOR_NEW_DATA, so cached data is not the only source; the two
        // boolean flags are passed as given.
        this.storyFetcher.fetch(new FetchSingleStoryParams(this.storyId, FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA, true, false), fetchSingleStoryQuery);
        fetchSingleStoryQuery.addStringVariable(this.storyId, 124);
        GraphQLRequest2 graphQLRequest = GraphQLRequest2.of(fetchSingleStoryQuery);
        // The load is registered under "loading_preview_key", and the callback is given this
        // activity so its result can reach it.
        taskRunner.load(loadingDataKey, this.storyRenderer.prepare(graphQLRequest), new PreviewLoadCallback(this));
    }
}
