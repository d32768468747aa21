/*
 * Starts one FetchTask's GraphQL request when called and returns a future of the task's onComplete
 * function applied to the response.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Callable;

public final class FetchCallable
implements Callable {
	public final FetchTask task;

	public FetchCallable(FetchTask t) {
		super();
		this.task = t;
	}

	@Override
	public final Object call() {
		ListenableFuture future = this.task.fetcher.graphQlService.fetch(this.task.request);
		// The listener passes the raw response to the task's onResult. It runs on the same
		// executor as the transform below, with no order fixed between them.
		FutureCallbacks.addCallback(future, new GraphQlResultListener(this), this.task.fetcher.executor);
		return Futures.transform(future, this.task.onComplete, this.task.fetcher.executor);
	}
}
