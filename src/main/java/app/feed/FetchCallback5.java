/*
 * Consumes the outcome of a FetchTask. A successful page goes to the task's onError function, and
 * both outcomes drop the task key from the fetcher's pending set.
 */
package app.feed;

public final class FetchCallback5
extends AbstractFutureCallback {
	public final FetchTask task;

	public FetchCallback5(FetchTask t) {
		super();
		this.task = t;
	}

	@Override
	public final void onSuccess(Object result) {
		PageInfo3 info = (PageInfo3) result;
		// The key is released only after the page function returns, so a call that throws here
		// leaves the key in the pending set.
		this.task.onError.apply(info);
    DataFetcher fetcher = this.task.fetcher;
    String key = this.task.taskKey;
    // Removal is done under the fetcher's monitor because the fetcher's HashSet is shared across
    // callbacks.
    synchronized (fetcher) {
        fetcher.pendingTasks.remove(key);
    }
	}

	@Override
	public final void onFailure(Throwable cause) {
		DataFetcher fetcher = this.task.fetcher;
		String key = this.task.taskKey;
		synchronized (fetcher) {
			fetcher.pendingTasks.remove(key);
		}
	}
}
