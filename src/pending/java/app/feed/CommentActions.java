/*
 * Actions on one comment in the comments list: inserting a mention of the comment's author into
 * the adapter, and deleting a comment. Deletion marks the item DELETING and redraws it at once,
 * logs an attempt event, then sends a delete mutation whose outcome goes to CommentDeleteCallback.
 * If the model yields no value for the mutation input, the item's earlier state and pending
 * mutation id are put back.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentActions {
    public final CommentsController controller;

    public final void mentionAuthor(CommentItem commentItem) {
        Object obj = commentItem.model;
        // Each step of the chain is checked for null before its value reaches insertMention, so a
        // comment without a model or without these values is ignored.
        if (obj != null && GSTModelShape1S0000000.A1O((ModelValue) obj, 3) != null && GSTModelShape1S0000000.A1O((ModelValue) commentItem.model, 3).AHs(199) != null) {
            this.controller.adapter.insertMention(GSTModelShape1S0000000.A1O((ModelValue) commentItem.model, 3).AHs(199));
        }
    }

    public final void deleteComment(CommentItem commentItem, boolean z) {
        String authorId;
        if (commentItem.getId() != null) {
            CommentsController commentsController = this.controller;
            CommentsAdapter adapter = commentsController.adapter;
            // The position comes from the controller's selection, not from commentItem, so the
            // refresh and the list lookups below act on whichever row is selected.
            int position = commentsController.getSelectedPosition();
            if (adapter.isValidPosition(position)) {
                String uuid = UuidGenerator.newId().toString();
                // The earlier values are saved so the optimistic DELETING state can be rolled back
                // when no mutation is sent.
                String previousMutationId = commentItem.pendingMutationId;
                CommentState previousState = commentItem.state;
                commentItem.pendingMutationId = uuid;
                commentItem.state = CommentState.DELETING;
                adapter.refreshItem(position);
                GSTModelShape1S0000000 author = adapter.commentsConnection;
                String str = null;
                // With z true, the author and the id str are read from the comment at the selected
                // position; otherwise the author comes from adapter.commentsConnection and str
                // stays null.
                if (z) {
                    author = ((CommentItem) adapter.comments.get(position)).author;
                }
                if (author == null) {
                    authorId = null;
                } else {
                    authorId = author.AHs(199);
                }
                if (z) {
                    str = ((CommentItem) adapter.comments.get(position)).getId();
                }
                AnalyticsEvent5 analyticsEvent = ((AnalyticsLogger6) ServiceLocator2.lookup(4, 8610, adapter.scopeHolder)).createEvent("kototoro_comment_delete_attempted");
                USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent);
                if (event.A0B()) {
                    event.A0G(commentItem.getId(), 77);
                    event.A0G(adapter.videoId, 92);
                    event.A0G(authorId, 165);
                    event.A0C(z, 37);
                    event.A0G(str, 275);
                    event.A00();
                }
                CommentMutator mutator = (CommentMutator) ServiceLocator2.lookup(1, 41743, adapter.scopeHolder);
                Object obj = commentItem.model;
                // The same uuid stored on the item goes into the callback, together with the flag,
                // str and authorId that were logged.
                CommentDeleteCallback callback = new CommentDeleteCallback(adapter, uuid, z, str, commentItem, authorId);
                // The mutation is sent only when the model yields a non-null value here; its
                // result reaches the callback through MutationCallbackAdapter on mutator.executor.
                if (GSTModelShape1S0000000.A3L((ModelValue) obj, 16) != null) {
                    String commentId = GSTModelShape1S0000000.A3L((ModelValue) obj, 16);
                    DeleteCommentMutation mutation = new DeleteCommentMutation();
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(31);
                    input.A0G(commentId, 24);
                    mutation.setParam("input", input);
                    MutationRequest request = new MutationRequest(mutation);
                    FutureHelper.addCallback(mutator.graphQLService.mutate(request), new MutationCallbackAdapter(mutator, callback), mutator.executor);
                } else {
                    // No mutation was sent, so the item is restored and its row redrawn.
                    commentItem.pendingMutationId = previousMutationId;
                    commentItem.state = previousState;
                    adapter.refreshItem(position);
                }
            }
        }
    }

    public CommentActions(CommentsController commentsController) {
        this.controller = commentsController;
    }
}
