/*
 * Abstract base for binders that put feedback data into a view; onTick is fixed as an empty final
 * method, so subclasses only supply bindFeedback.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

public abstract class FeedbackViewBinder implements InterstitialSource {
    public abstract void bindFeedback(View view, GraphQLFeedback graphQLFeedback);

    @Override // app.feed.InterstitialSource
    public final void onTick(long j) {
    }
}
