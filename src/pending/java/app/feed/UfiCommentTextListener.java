/*
 * Pushes changed comment text into the controller's comment composer, but only for the post whose
 * feedback the controller currently holds.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiViewController;

/** Listens for comment text changes to update the UFI composer. */
public final class UfiCommentTextListener implements CommentTextCallback {
  public final SocialPlayerStreamingUfiViewController controller;

  public UfiCommentTextListener(SocialPlayerStreamingUfiViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onCommentTextChanged(String postId, String commentText) {
    GraphQLFeedback feedback = controller.feedback;
    // Nothing happens while the controller has no feedback; postId must be non-null because equals
    // is called on it.
    if (feedback != null && postId.equals(feedback.getLegacyApiPostId())) {
      controller.commentView.setCommentComposerText(commentText);
    }
  }
}
