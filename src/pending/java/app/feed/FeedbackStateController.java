/*
 * Loads feedback for fixed params and publishes each state change as a new FeedbackState2.
 * startLoad asks the VoiceSwitcherContext to fetch, with FeedbackStateListener as the receiver,
 * then publishes a copy of the current state with the values 1 and 0 and the loader id. The
 * listener later replaces state with the result and publishes again. cancelLoad cancels every
 * request the loader tracks.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

import java.util.concurrent.Executor;

public final class FeedbackStateController extends StateLoader {
  public final FeedbackParams feedbackParams;
  public final ViewerContext viewerContext;
  public final CallerContext callerContext;
  public final FeedbackStateListener listener;
  public final VoiceSwitcherContext feedbackLoader;
  public FeedbackState2 state;
  public final Executor executor;

  @Override
  public final void startLoad(int loaderId) {
    this.feedbackLoader.fetchFeedback(this.feedbackParams, this.viewerContext, this.callerContext, this.executor, this.listener);
    FeedbackState2 existingState = this.state;
    // The old data, summary, error and params are carried over rather than cleared; loaderId
    // becomes the request id that the listener copies into its results.
    this.state = new FeedbackState2((GraphQLFeedback) ((SectionState2) existingState).data, existingState.summary, existingState.error, existingState.params, 1, 0, loaderId, existingState);
    deliverResult(this.state);
  }

  @Override
  public final void cancelLoad() {
    this.feedbackLoader.requestTracker.cancelAll();
  }

  public FeedbackStateController(InjectorContext injectorContext, FeedbackParams feedbackParams, ViewerContext viewerContext, CallerContext callerContext) {
    this.feedbackLoader = VoiceSwitcherContext.getInstance(injectorContext);
    this.listener = new FeedbackStateListener(this);
    this.feedbackParams = feedbackParams;
    this.viewerContext = viewerContext;
    this.callerContext = callerContext;
    // The initial state has nulls and request id 0, so startLoad and the listener always have a
    // state to read.
    this.state = new FeedbackState2(null, null, null, null, 1, 0, 0, null);
    this.executor = ExecutorProvider2.getExecutor();
  }
}
