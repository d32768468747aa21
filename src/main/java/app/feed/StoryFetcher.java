package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches a story again from the back end by its id (binding 33460) and hands the fresh story to
 * its listener on the main thread. A story fetched before start() is held until then, so the
 * listener only gets stories once its screen has started.
 */
public class StoryFetcher {
    private final InjectorContext injector;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    public StoryFetchCallback listener;
    private boolean started;
    private GraphQLStory fetched;

    public StoryFetcher(InjectorContext injector) {
        this.injector = injector;
    }

    /** Asks the back end for story's fields; forceRefetch skips an answer cached before. */
    public void fetch(GraphQLStory story, boolean forceRefetch) {
        if (story == null || story.getId() == null) {
            return;
        }
        GraphQlQuery query = new GraphQlQuery(GraphQLStory.class, 0, 0L, false, true, 0, "FetchSingleStoryQuery", "node", 0L);
        query.setParam("id", story.getId());
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.forceRefetch = forceRefetch;
        Futures.addCallback(GraphQLService2.getInstance(injector).execute(request), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                if (result != null && result.data instanceof GraphQLStory) {
                    mainThread.post(() -> deliver((GraphQLStory) result.data));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                android.util.Log.w("StoryFetcher", "Story " + story.getId() + " not fetched", error);
            }
        }, MoreExecutors.directExecutor());
    }

    /** From now on fetched stories reach the listener; one fetched before comes now. */
    public void start() {
        started = true;
        if (fetched != null) {
            GraphQLStory story = fetched;
            fetched = null;
            deliver(story);
        }
    }

    /** Drops a story fetched and not delivered yet. */
    public void reset() {
        fetched = null;
    }

    private void deliver(GraphQLStory story) {
        if (!started) {
            fetched = story;
        } else if (listener != null) {
            listener.onStoryUpdated(story);
        }
    }
}
