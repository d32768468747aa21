/*
 * Receives the result of a like toggle and folds the returned feedback into the live comment it
 * holds. Success and error both rebuild the feedback through the model builder and may replace
 * mComment, while start and cancel do nothing.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.comment.LiveCommentLikeHelper;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;

public final class LikeMutationCallback implements FeedbackMutationCallback {
  public final LiveCommentLikeHelper mHelper;
  public LiveComment mComment;
  /**
   * Keeps the comment the callback was created with, while mComment may later be replaced by
   * updateFeedback.
   */
  public final LiveComment mOriginalComment;

  public LikeMutationCallback(LiveCommentLikeHelper liveCommentLikeHelper, LiveComment liveComment) {
    this.mHelper = liveCommentLikeHelper;
    this.mOriginalComment = liveComment;
    this.mComment = liveComment;
  }

  private void updateFeedback(GraphQLFeedback graphQLFeedback) {
    GQLTypeModelMBuilderShape0S0100000 gQLTypeModelMBuilderShape0S0100000 = GQLTypeModelMBuilderShape0S0100000.A01(graphQLFeedback);
    gQLTypeModelMBuilderShape0S0100000.A0j(graphQLFeedback.AE3() ? 1 : 0, 24);

    GraphQLFeedback feedback = gQLTypeModelMBuilderShape0S0100000.A0Z();
    LiveComment liveComment = this.mComment;
    // Replaces mComment with withFeedback only when its like count differs from ADO() on the
    // rebuilt feedback. Equal values leave the held comment as it is.
    if (liveComment.getLikeCount() != feedback.ADO()) {
      this.mComment = liveComment.withFeedback(feedback);
    }
  }

  @Override
  public final void onSuccess(Object o) {
    updateFeedback((GraphQLFeedback) o);
  }

  @Override
  public final void onStart(Object obj) {
  }

  @Override
  public final void onError(Object o, ServiceException serviceException) {
    GraphQLFeedback feedback = (GraphQLFeedback) o;
    feedback.AE3();
    feedback.ADz();
    updateFeedback(feedback);
  }

  @Override
  public final void onCancel(Object o) {
  }
}
