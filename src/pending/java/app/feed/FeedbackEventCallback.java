/*
 * Wraps each feedback subscription result, null included, in a FeedbackEventRunnable and runs it
 * on the owner's executor. All filtering happens in that runnable, not in this callback.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackEventCallback implements ResultCallback<GSTModelShape1S0000000> {
    public final FeedbackGraphQLSubscriber owner;

    public FeedbackEventCallback(FeedbackGraphQLSubscriber feedbackGraphQLSubscriber) {
        this.owner = feedbackGraphQLSubscriber;
    }

    @Override
    public final void onSuccess(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.owner.executor.execute(new FeedbackEventRunnable(this, gSTModelShape1S0000000));
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
