/*
 * Handles a tap on the make-host item. It logs an impression, marks the author as host in the
 * cached comments at once, then sends the make-host mutation and hands its outcome to
 * MakeHostCallback on an executor resolved from the dispatcher's scope.
 */
package app.feed;

import android.view.MenuItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.Executor;

public final class MakeHostMenuItemListener implements MenuItem.OnMenuItemClickListener {
  public final CommentActionDispatcher mHost;
  public final CommentState mFeedUnit;
  /**
   * Holds the author's user id that populateActionSheet passes in, not a comment id.
   */
  public final String mCommentId;
  public final CommentModerationUpdater mController;

  public MakeHostMenuItemListener(CommentActionDispatcher commentActionDispatcher, CommentState commentState, String commentId, CommentModerationUpdater commentModerationUpdater) {
    this.mHost = commentActionDispatcher;
    this.mFeedUnit = commentState;
    this.mCommentId = commentId;
    this.mController = commentModerationUpdater;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    CommentActionDispatcher dispatcher = this.mHost;
    CommentState commentState = this.mFeedUnit;

    // populateActionSheet adds this item only when the video model and its A3L(17) value are
    // non-null.
    Object videoModel = commentState.mVideoModel;
    ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator2.get(2, 16980, dispatcher.mScope);
    impressionLogger.logMakeHost(GSTModelShape1S0000000.A3L((ModelValue) videoModel, 17), commentState.mViewer.getUserId(), this.mCommentId, ImpressionSource2.COMMENT);
    // The arguments false, true set canBeHost false and isHost true on the author's cached
    // comments before the mutation returns.
    this.mController.mController.updateCommentFlags(this.mCommentId, false, true);

    CommentActionDispatcher dispatcher2 = this.mHost;
    MakeHostMutationFactory factory = (MakeHostMutationFactory) ServiceLocator2.get(0, 33141, dispatcher2.mScope);
    String commentId = this.mCommentId;
    CommentState feedUnit2 = this.mFeedUnit;

    CommentActionDispatcher dispatcher3 = this.mHost;

    FutureCallbacks.addCallback(
        factory.makeHost(GSTModelShape1S0000000.A3L((ModelValue) videoModel, 17), commentId, feedUnit2.mViewer),
        new MakeHostCallback(dispatcher3, this.mCommentId, this.mController),
        (Executor) ServiceLocator2.get(3, 8280, dispatcher3.mScope));
    return false;
  }
}
