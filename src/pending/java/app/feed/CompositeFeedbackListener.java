/*
 * Fans each feedback loading event out to two listeners, a CastEventListener and a PrefStore,
 * passing the same argument to both. In all seven methods the primary is called before the
 * secondary. Neither call is guarded, so if the primary throws, the secondary misses that event.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CompositeFeedbackListener implements CastEventListener {
    public final CastEventListener primaryListener;
    public final PrefStore secondaryListener;

    /**
     * Both listeners are stored as given with no null check, so a null one fails on the first
     * event it receives.
     */
    public CompositeFeedbackListener(CastEventListener primaryListener, PrefStore secondaryListener) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public final void onStart() {
        this.primaryListener.onStart();
        this.secondaryListener.onStart();
    }

    @Override
    public final void onFeedback(GraphQLFeedback graphQLFeedback) {
        this.primaryListener.onFeedback(graphQLFeedback);
        this.secondaryListener.onFeedback(graphQLFeedback);
    }

    @Override
    public final void onError(Throwable th) {
        this.primaryListener.onError(th);
        this.secondaryListener.onError(th);
    }

    @Override
    public final void onResult(GraphQLResult graphQLResult) {
        this.primaryListener.onResult(graphQLResult);
        this.secondaryListener.onResult(graphQLResult);
    }

    @Override
    public final void onStoryLoaded(StoryPosition storyPosition) {
        this.primaryListener.onStoryLoaded(storyPosition);
        this.secondaryListener.onStoryLoaded(storyPosition);
    }

    @Override
    public final void onStoryId(String str) {
        this.primaryListener.onStoryId(str);
        this.secondaryListener.onStoryId(str);
    }

    @Override
    public final void onComplete() {
        this.primaryListener.onComplete();
        this.secondaryListener.onComplete();
    }
}
