/*
 * A result callback that does nothing on success and, on failure, posts a TimeoutFailureRunnable
 * through the dispatcher taken from its holder's provider.
 */
package app.feed;

public final class TimeoutMutationCallback implements ResultCallback8 {
    public final TimeoutProviderHolder mHolder;
    public final TimeoutMutationContext mParent;

    public TimeoutMutationCallback(TimeoutProviderHolder holder, TimeoutMutationContext mutationContext) {
        mHolder = holder;
        mParent = mutationContext;
    }

    /**
     * Success needs no UI response.
     */
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(3, 17025, mHolder.mProvider)).post(new TimeoutFailureRunnable(this));
    }
}
