/*
 * Finishes the click flow of CommentMessageInfoUpsellButtonComponent using the manager, view,
 * pageId, context and reporter captured when the mutation was queued. On failure it sets the
 * status back to PENDING, dismisses the shared sending snackbar, shows a toast and soft-reports.
 * On success it dismisses the sending snackbar and, when a view exists, shows a "sent" snackbar
 * whose action is a ViewSentClickListener built from the manager and the page id.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

import com.facebook.graphql.enums.GraphQLMessageSentStatusType;
import com.facebook.lasso.R;

public final class MessageSentStatusCallback extends GraphQLResultCallback {
    public final CommentMessageInfoManager manager;
    public final String pageId;
    public final View view;
    public final ComponentContext componentContext;
    public final ErrorReporter2 reporter;

    public MessageSentStatusCallback(final CommentMessageInfoManager commentMessageInfoManager, final View view, final String pageId, final ComponentContext componentContext, final ErrorReporter2 errorReporter) {
        this.manager = commentMessageInfoManager;
        this.view = view;
        this.pageId = pageId;
        this.componentContext = componentContext;
        this.reporter = errorReporter;
    }

    @Override
    public final void onFailure(final Throwable t) {
        final ComponentContext componentContext = this.componentContext;
        // Going back to PENDING restores the link color and re-enables both button handlers, which
        // stop only at SENT.
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new Update(0, GraphQLMessageSentStatusType.PENDING), "updateState:CommentMessageInfoUpsellButtonComponent.updateMessageSentStatus");
        }
        final CommentMessageInfoManager manager = this.manager;
        // Clearing the field lets the next click build a fresh sending snackbar, because the click
        // path creates one only when the manager's field is null.
        if (manager.snackbar != null) {
            manager.snackbar.dismiss();
            manager.snackbar = null;
        }
        Toast.makeText(this.manager.context, R.string.generic_something_went_wrong_and_try_again, 1).show();
        this.reporter.softReport("CommentMessageInfoUpsellButtonComponent", "Mutation failed for updating message sent status");
    }

    @Override
    public final void onSuccess(final Object o) {
        final CommentMessageInfoManager manager = this.manager;
        if (manager.snackbar != null) {
            manager.snackbar.dismiss();
            manager.snackbar = null;
        }
        final View view = this.view;
        final String pageId = this.pageId;
        // A null view skips the "sent" snackbar. That snackbar is not stored on the manager, so
        // the click path's null check ignores it.
        if (view != null) {
            try {
                final Snackbar make = Snackbar.make(view, R.string.comment_message_info_message_sent_text, 0);
                make.setBackgroundTint(ColorResolver.resolve(manager.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
                make.setAction(R.string.comment_message_info_message_sent_view_text, new ViewSentClickListener(manager, pageId));
                make.setBehavior();
                make.setActionTextColor(ColorResolver.resolve(manager.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
                make.show();
            }
            catch (final IllegalArgumentException ex) {
                // The failure is soft-reported, not rethrown.
                manager.reporter.softReport("CommentMessageInfoManager", ex);
            }
        }
    }
}
