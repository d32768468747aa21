/*
 * Fetches one story from the server and retries while it is not yet available. fetchStory builds
 * single-story params from the request, runs the query and maps the result with
 * StoryFetchCallback. It submits the result to the network queue with a new
 * RetryingFetcherListener. That listener either reports to the StoryFetchListener or posts a
 * RetryFetchRunnable that calls fetchStory again. retryCount lives on this instance, so one
 * fetcher covers one story's whole retry sequence.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.os.Handler;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.auth.viewercontext.ViewerContext;

import java.util.regex.Pattern;

public final class RetryingFetcher {
    public final NetworkRequestQueue taskRunner;
    public final StoryFetchListener listener;
    public final StoryFetchHolder request;
    public final Handler handler;
    public int retryCount;
    public final void fetchStory() {
        NetworkRequestQueue networkRequestQueue = this.taskRunner;
        StoryFetchHolder storyFetchHolder = this.request;
        StoryFetchRequest storyFetchRequest = storyFetchHolder.fetchRequest;
        String storyId = storyFetchRequest.storyId;
        AuthMethod authMethod = AuthMethod.CHECK_SERVER_FOR_NEW_DATA;
        Integer idType = ComponentTypes.THIRD;
        // Without id detection, or with a null id, the id type stays THIRD.
        if (storyFetchRequest.detectIdType && storyId != null) {
            // Pattern.matches must match the whole id, so an id made only of digits or underscores
            // gets SIXTH: "1" and "12" match, "1a" does not.
            idType = Pattern.matches("[\\d_]+", storyId) ? ComponentTypes.SIXTH : ComponentTypes.FIRST;
        }
        StoryFetchRequest storyFetchRequest2 = storyFetchHolder.fetchRequest;
        ViewerContext viewerContext = storyFetchRequest2.viewerContext;
        CommentOrderHelper commentOrderHelper = CommentOrderHelper.DEFAULT_ORDER;
        FetchSingleStoryParams fetchSingleStoryParams = new FetchSingleStoryParams(storyId, authMethod, idType, 25, null, commentOrderHelper, null, null, false, false, false, null, viewerContext, false, null, false, false, false, null, null, null);
        // Each attempt gets a fresh listener, but all of them share this fetcher's retry count and
        // handler.
        networkRequestQueue.submit("fetch_from_server", Futures.transform(storyFetchRequest2.queryExecutor.executeQuery(((StoryQueryFactory) ServiceLocator2.get(0, 25044, storyFetchRequest2.injector)).createQuery(fetchSingleStoryParams)), new StoryFetchCallback(storyFetchHolder), DirectExecutor.INSTANCE), new RetryingFetcherListener(this));
    }
    public RetryingFetcher(InjectorContext injectorContext, StoryFetchHolder request, StoryFetchListener listener) {
        this.taskRunner = NetworkRequestQueue.getInstance(injectorContext);
        this.request = request;
        // The no-argument Handler binds to the looper of the constructing thread, so the fetcher
        // must be created on a thread with a looper, and delayed retries run there.
        this.handler = new Handler();
        this.listener = listener;
        // Starts at zero; only the listener increments it, once per delayed retry.
        this.retryCount = 0;
    }
}
