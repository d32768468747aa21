/*
 * Routes a Boolean result: true reports success for the stored position through
 * ThreadViewController.onFetchSucceeded, while false or null runs a FetchFallbackRunnable on the
 * controller's executor.
 */
package app.feed;

public final class FetchResultCallback implements Callback3 {

    public final ThreadViewController state;
    public final int position;

    public FetchResultCallback(ThreadViewController state, int position) {
        this.state = state;
        this.position = position;
    }

    @Override
    public void onResult(Object obj) {
        Boolean result = (Boolean) obj;
        if (result == null || !result) {
            this.state.executor.execute(new FetchFallbackRunnable(this));
        } else {
            ThreadViewController.onFetchSucceeded(this.state, this.position);
        }
    }
}
