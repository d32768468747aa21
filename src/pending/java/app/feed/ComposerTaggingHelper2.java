/*
 * Applies a tagging profile and text to a comment composer, then, when text is present, either
 * stores it as pending text and rebinds or submits it as a comment. Nothing happens when
 * commentsHelper is null, and updateUi runs on the presenter in every branch before the text is
 * looked at.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.tagging.model.TaggingProfile;

public final class ComposerTaggingHelper2 {
    public static void applyTagging(CommentsHelper commentsHelper, TaggingProfile taggingProfile, String str, GQLTypeModelWTreeShape1S0000000 feedbackModel) {
        if (commentsHelper != null) {
            if (taggingProfile != null && (commentsHelper instanceof CommentsHelper)) {
                MediaComposerPresenter mediaComposerPresenter = commentsHelper.presenter;
                CommentComposer commentComposer = mediaComposerPresenter.composer;
                if (commentComposer != null) {
                    // SingleLineCommentComposerView takes the profile through its own A0t call
                    // with false, and any other composer gets setTagging.
                    if (commentComposer instanceof SingleLineCommentComposerView) {
                        ((SingleLineCommentComposerView) commentComposer).A0t(taggingProfile, str, false);
                    } else {
                        commentComposer.setTagging(taggingProfile, str);
                    }
                }
                mediaComposerPresenter.updateUi();
            } else if (taggingProfile != null) {
                MediaComposerPresenter mediaComposerPresenter2 = commentsHelper.presenter;
                CommentComposer commentComposer2 = mediaComposerPresenter2.composer;
                if (commentComposer2 != null) {
                    if (commentComposer2 instanceof SingleLineCommentComposerView) {
                        ((SingleLineCommentComposerView) commentComposer2).A0t(taggingProfile, null, false);
                    } else {
                        commentComposer2.setTagging(taggingProfile, null);
                    }
                }
                mediaComposerPresenter2.updateUi();
            } else {
                // Without a profile the composer is left untouched and only the UI is refreshed.
                commentsHelper.presenter.updateUi();
            }
            // Text that StringUtil.isEmpty rejects skips both the state change and the submission,
            // so only the tagging step runs.
            if (!StringUtil.isEmpty(str) && (commentsHelper instanceof CommentsHelper)) {
                ComposerState state = commentsHelper.state;
                if (state != null) {
                    state.mode = 1;
                }
                // A null feedbackModel counts as false for flag 718, so the text is submitted at
                // once.
                if (feedbackModel != null ? feedbackModel.AFO(718) : false) {
                    commentsHelper.tagState.condition = new StringIdentityCondition(str);
                    CommentLock commentLock = (CommentLock) ServiceLocator2.get(0, 33545, commentsHelper.injector);
                    // pendingText is set while holding the monitor of the CommentLock instance
                    // from the service locator.
                    synchronized (commentLock) {
                        commentLock.pendingText = str;
                    }
                    commentsHelper.onCommentsCountChanged();
                    commentsHelper.rebind();
                    return;
                }
                commentsHelper.submitComment(str);
            }
        }
    }
}
