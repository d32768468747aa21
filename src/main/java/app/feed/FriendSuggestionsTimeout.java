/*
 * Runs when a fetch outlasts its delay: it cancels the runner's requests and reports a timeout
 * failure to the runner's pending friends callback.
 */
package app.feed;

public final class FriendSuggestionsTimeout implements Runnable {
    @Override public final void run() {
        runner.handler.removeCallbacks(runner.timeoutRunnable);
        runner.graphQlService.cancelPendingRequests();

        ResultCallback callback = runner.pendingCallback;
        if (callback != null) {
            callback.onFailure(new Throwable("Timed out fetching results"));
        }
    }

    private final FriendSuggestionsRunner runner;

    public FriendSuggestionsTimeout(FriendSuggestionsRunner runner) {
        this.runner = runner;
    }
}
