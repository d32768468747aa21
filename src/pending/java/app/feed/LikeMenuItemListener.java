/*
 * Handles a tap on the like item of a live comment's action sheet. It requires the comment and its
 * feedback to be non-null, then toggles the like through a mutator taken from the helper's scope,
 * passing the viewer context and a LikeMutationCallback.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.view.MenuItem;

import com.facebook.facecast.display.liveevent.comment.LiveCommentLikeHelper;

public final class LikeMenuItemListener implements MenuItem.OnMenuItemClickListener {
  public final LiveCommentLikeHelper mHelper;
  public final LiveComment mComment;

  public LikeMenuItemListener(LiveCommentLikeHelper helper, LiveComment comment) {
    this.mHelper = helper;
    this.mComment = comment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    LiveCommentLikeHelper likeHelper = this.mHelper;
    LiveComment liveComment = this.mComment;
    // checkNotNull throws NullPointerException here, before any mutation is started.
    Preconditions.checkNotNull(liveComment.mComment);
    Preconditions.checkNotNull(liveComment.mComment.ADb());
    ((FeedbackLikeMutator) ServiceLocator2.get(0, 33417, likeHelper.A01))
        .toggleLike(liveComment.mComment.ADb(), likeHelper.A00, new LikeMutationCallback(likeHelper, liveComment), ((ViewerContextProvider) ServiceLocator2.get(1, 8448, likeHelper.A01)).getViewerContext());
    return false;
  }
}
