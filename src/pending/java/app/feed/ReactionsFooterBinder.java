/*
 * Binds and resets a ReactionsFooterView. bindFooter wires the current reaction, fade spring,
 * click handler and dock into the view. resetFooter returns the view to default mode, with its
 * comment button text and no button listener.
 */
package app.feed;

import com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class ReactionsFooterBinder {
    public static void bindFooter(
            final ReactionsFooterView reactionsFooterView,
            final GraphQLFeedback feedback,
            final ReactionSelectionListener reactionSelectionListener,
            final Spring spring,
            final FooterClickHandler commentFooterClickHandlers,
            final ReactionsOrderingStore reactionsOrderingStore,
            final DockTheme dockTheme,
            final ImmutableList dockItems) {

        // The reaction is looked up in the ordering store by the key computed from the feedback,
        // and may be null.
        DownloadPriority reaction = reactionsOrderingStore.getReactionByType(DownloadPriority.keyOf(feedback).intValue());

        reactionsFooterView.reactionSelectionListener = reactionSelectionListener;
        ((BadgedCircleImageView) reactionsFooterView.reactionButton).setReaction(reaction, false);
        reactionsFooterView.setFadeStateSpring(spring);
        // A null reaction is recorded on the click handler as DownloadPriority.NONE, while the
        // button gets the reaction as it is.
        commentFooterClickHandlers.selectedReaction = reaction != null
                ? reaction
                : DownloadPriority.NONE;
        reactionsFooterView.clickHandler = commentFooterClickHandlers;

        reactionsFooterView.dockTheme = dockTheme;
        reactionsFooterView.dockItems = dockItems;
    }

    public static void resetFooter(final ReactionsFooterView reactionsFooterView, final CommentTooltipController commentTooltipController) {
        // Only a view in REACTIONS mode has its tooltip hidden and gets true as the second setMode
        // argument; every other mode gets false.
        if (reactionsFooterView.mode == FooterMode.REACTIONS) {
            commentTooltipController.hide();
            reactionsFooterView.setMode(FooterMode.DEFAULT, true);
        } else {
            reactionsFooterView.setMode(FooterMode.DEFAULT, false);
        }
        reactionsFooterView.resetState();
        reactionsFooterView.setCommentButtonText(R.string.ufiservices_comment);
        reactionsFooterView.setOnButtonClickedListener(null);
    }
}
