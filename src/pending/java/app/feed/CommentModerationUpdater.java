/*
 * Reflects moderation actions in every open comment list. Both methods walk the subscriber
 * references held by the LiveCommentActionController and skip any whose get() returns null. For
 * each matching LiveComment they build a modified copy with CommentBuilder and hand the old and
 * new comment to that comment's own listener; the cache itself is not written here.
 * setCommentPinned also carries pins over to GraphQL-backed comments with the same key, and when
 * pinning it feeds the presenter's state into the threaded comments controller.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.lasso.R;
import com.google.common.base.Objects;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;

public final class CommentModerationUpdater {

    public final LiveCommentActionController commentSource;

    public CommentModerationUpdater(LiveCommentActionController commentModerationComponent) {
        this.commentSource = commentModerationComponent;
    }

    /**
     * Toggles either the page ban (when str is "page_ban") or the stream ban on every cached
     * comment whose storyKey id equals storyId, and replaces its text with a notice. The notice is
     * chosen from the passed comment's current flag: if comment.pageBanned is true, the
     * page-unbanned string is used. Any other str goes to the stream-ban branch, and str must not
     * be null.
     */
    public final void updateBanStatus(LiveComment comment, String storyId, String str) {
        LiveComment newComment;
        for (CommentSubscriber commentCacheRef : (List<CommentSubscriber>) commentSource.mCommentListRefs) {
            CommentCache commentCache = (CommentCache) commentCacheRef.get();
            if (commentCache != null) {
                boolean banned = str.equals("page_ban");
                int text = 0;
                if (banned) {
                    if (comment.pageBanned) {
                        text = R.string.live_comment_unbanned_text;
                    } else {
                        text = R.string.live_comment_banned_text;
                    }
                } else if (comment.streamBanned) {
                    text = R.string.live_comment_stream_unbanned_text;
                } else {
                    text = R.string.live_comment_stream_banned_text;
                }
                for (int i = 0; i < commentCache.size(); i++) {
                    CommentItem item = commentCache.getItem(i);
                    if (item instanceof LiveComment) {
                        LiveComment liveComment = (LiveComment) item;
                        // Objects.equal treats two nulls as equal, so a null storyId matches every
                        // comment whose story id is null.
                        if (Objects.equal(liveComment.storyKey.id, storyId)) {
                            if (banned) {
                                // The resource id chosen above is resolved through the Context
                                // fetched from the service scope, once per matched comment.
                                String string = ((Context) ServiceLocator2.get(1, 8222, this.commentSource.mServiceScope)).getResources().getString(text);
                                CommentBuilder of = CommentBuilder.of(liveComment);
                                of.text = string;
                                // Negates this matched comment's own pageBanned value.
                                of.pageBanned = !liveComment.pageBanned;
                                newComment = of.build();
                            } else {
                                String string2 = ((Context) ServiceLocator2.get(1, 8222, this.commentSource.mServiceScope)).getResources().getString(text);
                                CommentBuilder of2 = CommentBuilder.of(liveComment);
                                of2.text = string2;
                                of2.streamBanned = !liveComment.streamBanned;
                                newComment = of2.build();
                            }
                            // A comment without a listener is left as it is; the new copy reaches
                            // the list only through this callback.
                            CommentUpdateListener listener = liveComment.listener;
                            if (listener != null) {
                                listener.onCommentUpdated(liveComment, newComment);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets pinned to z on every cached comment whose story id equals str, skipping those already
     * in that state, so a repeated call notifies nobody. Each cache is handled in two passes. The
     * first pass updates the matches and collects the commentKeys of those not backed by a GraphQL
     * comment; the second updates GraphQL-backed comments whose ref key is in that set. For
     * example, a matched comment with key k also pins a GraphQL-backed comment in the same cache
     * whose ref key is k, even if its story id differs.
     */
    public final void setCommentPinned(String str, boolean z) {
        for (CommentSubscriber commentCacheRef : (List<CommentSubscriber>) this.commentSource.mCommentListRefs) {
            CommentCache commentCache = (CommentCache) commentCacheRef.get();
            if (commentCache != null) {
                // A fresh set is made per cache, so keys collected in one list are matched only
                // within that list.
                AbstractCollection set = new HashSet();
                for (int i = 0; i < commentCache.size(); i++) {
                    CommentItem item = commentCache.getItem(i);
                    if (item instanceof LiveComment) {
                        LiveComment liveComment = (LiveComment) item;
                        if (Objects.equal(liveComment.storyKey.id, str) && liveComment.pinned != z) {
                            CommentBuilder of = CommentBuilder.of(liveComment);
                            of.pinned = !liveComment.pinned;
                            LiveComment build = of.build();
                            CommentUpdateListener listener = liveComment.listener;
                            if (listener != null) {
                                listener.onCommentUpdated(liveComment, build);
                            }
                            // TextUtils.isEmpty rejects both null and empty keys, so neither is
                            // collected.
                            if (!liveComment.hasGraphQlComment() && !TextUtils.isEmpty(liveComment.commentKey)) {
                                set.add(liveComment.commentKey);
                            }
                        }
                    }
                }
                if (!set.isEmpty()) {
                    for (int i2 = 0; i2 < commentCache.size(); i2++) {
                        CommentItem item2 = commentCache.getItem(i2);
                        if (item2 instanceof LiveComment) {
                            LiveComment liveComment2 = (LiveComment) item2;
                            // A missing GraphQL comment or ref yields null, which is never in the
                            // set because only non-empty keys were added.
                            if (liveComment2.hasGraphQlComment() && set.contains(liveComment2.graphQLComment != null ? (liveComment2.graphQLComment.getCommentRef() != null ? liveComment2.graphQLComment.getCommentRef().getCommentKey() : null) : null) && liveComment2.pinned != z) {
                                CommentBuilder of2 = CommentBuilder.of(liveComment2);
                                of2.pinned = !liveComment2.pinned;
                                LiveComment build2 = of2.build();
                                CommentUpdateListener listener2 = liveComment2.listener;
                                if (listener2 != null) {
                                    listener2.onCommentUpdated(liveComment2, build2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only pinning touches the presenter, and only when it and its comment list exist.
        if (z) {
            LiveEventsTickerController liveEventsTickerController = this.commentSource.mPresenter;
            if (liveEventsTickerController != null && liveEventsTickerController.commentList != null) {
                liveEventsTickerController.commentList.onAudioTrackChanged(str);
                // The controller's four fields are overwritten with the presenter's live events
                // state, comment state, pending comments and whether the viewer mode is primary.
                ThreadedCommentsController threadedCommentsController = (ThreadedCommentsController) ServiceLocator2.get(18, 34367, liveEventsTickerController.injector);
                LiveEventsState liveEventsState = (LiveEventsState) ((BonusButtonBase) liveEventsTickerController).liveEventsState;
                CommentState commentState = liveEventsTickerController.commentState;
                List pendingComments = liveEventsTickerController.commentList.getPendingComments();
                boolean primaryViewer = liveEventsTickerController.viewerMode == Constants.MODE_PRIMARY;
                threadedCommentsController.liveEventsState = liveEventsState;
                threadedCommentsController.commentState = commentState;
                threadedCommentsController.pendingComments = pendingComments;
                threadedCommentsController.primaryViewer = primaryViewer;
            }
        }
    }
}
