/*
 * Snapshot of a feedback load. The feedback, error, first and third ints and the previous snapshot
 * go to SectionState2. The summary, params, error and second int (kept as loadState) are stored
 * here. Callers link each new snapshot to the one it replaces.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

public final class FeedbackState2 extends SectionState2 {
  public final Summary summary;
  public final FeedbackParams params;
  public final int loadState;
  public final ServiceException error;
  public FeedbackState2(GraphQLFeedback feedback, Summary summary, ServiceException error, FeedbackParams params, int i, int i2, int i3, FeedbackState2 previousState) {
    super(feedback, error, i, i3, previousState);
    this.summary = summary;
    this.params = params;
    this.loadState = i2;
    this.error = error;
  }
}
