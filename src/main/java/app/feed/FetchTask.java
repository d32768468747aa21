/*
 * Carries one paged fetch: the request, the key the fetcher tracks it by, and three functions.
 * They take the raw response, the transformed response and the resulting page.
 */
package app.feed;

import com.google.common.base.Function;

public final class FetchTask
implements Runnable {

	public static final String __redex_internal_original_name = "com.facebook.fbui.components.infinitehscroll.FBInfiniteHScrollDataFetcher$1";

	public final String taskKey;
	public final Function onResult;
	public final Function onComplete;
	public final DataFetcher fetcher;
	public final String queryName;
	public final Function onError;
	public final GraphQLRequest2 request;

	public FetchTask(DataFetcher fetcher, String queryName, GraphQLRequest2 request, Function onResult, Function onComplete, Function onError, String taskKey) {
		this.fetcher = fetcher;
		this.queryName = queryName;
		this.request = request;
		this.onResult = onResult;
		this.onComplete = onComplete;
		this.onError = onError;
		this.taskKey = taskKey;
	}

	@Override
	public final void run() {
		// Running the task hands the fetcher's runner a FetchCallable that issues the request and
		// a FetchCallback5 that handles the outcome. Both keep a reference to this task and read
		// its fields later.
		this.fetcher.fetchProvider.runTask(this.queryName, new FetchCallable(this), new FetchCallback5(this));
	}
}
