/*
 * Inserts a loaded batch of replies under their parent comment in the adapter and redraws that
 * row. The row index captured when the request was made is reused only if the comment there still
 * has the same id; otherwise the comment is found again by id. Failures are ignored, and an empty
 * batch or a parent without an id changes nothing.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class RepliesLoadListener implements CommentsLoadCallback {
    public final CommentsAdapter adapter;
    public final CommentItem comment;
    public final int position;

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onCommentsLoaded(Object obj, Object obj2) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj2;
        // Needs a LoadMode tag and a non-null AHd(488) in the result, the same checks
        // CommentsLoadListener makes.
        if (obj != null && (obj instanceof LoadMode) && result.AHd(488) != null) {
            ImmutableList replies = CommentListParser.parseComments(result.AHd(488));
            if (!replies.isEmpty() && this.comment.getId() != null) {
                CommentsAdapter commentsAdapter = this.adapter;
                int i = this.position;
                String commentId = this.comment.getId();
                List list = commentsAdapter.comments;
                // The list may have shifted since the request; look the comment up again if needed
                int index = CommentListUtil.isValidIndex(list, i) && commentId.equals(((CommentItem) list.get(i)).getId()) ? i : CommentListUtil.indexOfComment(list, commentId);
                // The batch is applied only when the found index passes isValidPosition; otherwise
                // the replies are dropped.
                if (commentsAdapter.isValidPosition(index)) {
                    CommentItem parent = (CommentItem) commentsAdapter.comments.get(index);
                    // The replies list is created lazily as a LinkedList, which keeps inserts near
                    // its head cheap.
                    if (parent.replies == null) {
                        parent.replies = new LinkedList<>();
                    }
                    Iterator it = replies.iterator();
                    int insertAt = 0;
                    while (it.hasNext()) {
                        CommentItem reply = (CommentItem) it.next();
                        if (parent.replies == null) {
                            parent.replies = new LinkedList<>();
                        }
                        // The batch goes to the head in parsed order. [r1, r2, r3]
                        // ends up as r1, r2, r3 ahead of any existing replies.
                        parent.replies.add(insertAt++, reply);
                    }
                    // One refresh of the parent row after the whole batch, not one per reply.
                    commentsAdapter.refreshItem(index);
                }
            }
        }
    }

    public RepliesLoadListener(CommentsAdapter commentsAdapter, CommentItem commentItem, int i) {
        this.adapter = commentsAdapter;
        this.comment = commentItem;
        this.position = i;
    }
}
