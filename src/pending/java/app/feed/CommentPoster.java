/*
 * Posts a pending comment under the right viewer identity. submitComment picks the feedback
 * target, then handles three identity cases from the click logger: an explicit viewer context is
 * pushed as a scope for the post; posting as a page posts with the current context untouched;
 * otherwise the override context is swapped for the default one while posting when the logger's
 * feedback has a page. Every case ends in doPostComment.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

public final class CommentPoster {
    public ScopedProvider2 provider;

    public CommentPoster(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(2, injectorContext);
    }

    public static void submitComment(CommentPoster commentPoster, PendingCommentInputEntry pendingCommentInputEntry, GraphQLFeedback graphQLFeedback, ClickLogger3 clickLogger, FeedbackLoggingParams feedbackLoggingParams, CommentSendTracer commentSendTracer) {
        GraphQLFeedback feedback;
        // An explicit feedback argument wins; null falls back to the click logger's feedback,
        // which is what the GIF path relies on by passing null.
        if (graphQLFeedback != null) {
            feedback = graphQLFeedback;
        } else {
            feedback = clickLogger.feedback;
        }
        if (clickLogger.viewerContext != null) {
            ViewerContextProvider viewerContextProvider = (ViewerContextProvider) ServiceLocator2.getScopedInstance(0, 8448, commentPoster.provider);
            ViewerContext viewerContext = clickLogger.viewerContext;
            // The scope is closed on both the normal and the exceptional path; a failure while
            // closing during an exception is swallowed so the original error is rethrown.
            ViewerContextScope itemLongClickListener = viewerContextProvider.pushViewerContext(viewerContext);
            try {
                commentPoster.doPostComment(pendingCommentInputEntry, feedback, feedbackLoggingParams, commentSendTracer);
            } catch (Throwable th) {
                if (itemLongClickListener != null) {
                    try {
                        itemLongClickListener.close();
                    } catch (Throwable ignored) {
                    }
                }
                throw th;
            }
            if (itemLongClickListener != null) {
                itemLongClickListener.close();
            }
        } else if (clickLogger.isPostingAsPage()) {
            commentPoster.doPostComment(pendingCommentInputEntry, feedback, feedbackLoggingParams, commentSendTracer);
        } else {
            // The current override is remembered and put back after the post; the default context
            // is forced only when the click logger's own feedback has a page.
            ViewerContext previousViewerContext = ((ViewerContextProvider) ServiceLocator2.getScopedInstance(0, 8448, commentPoster.provider)).getOverrideViewerContext();
            if (clickLogger.feedback != null && clickLogger.feedback.getPage() != null) {
                ViewerContextProvider viewerContextProvider2 = (ViewerContextProvider) ServiceLocator2.getScopedInstance(0, 8448, commentPoster.provider);
                viewerContextProvider2.setOverrideViewerContext(viewerContextProvider2.getDefaultViewerContext());
            }
            commentPoster.doPostComment(pendingCommentInputEntry, feedback, feedbackLoggingParams, commentSendTracer);
            ((ViewerContextProvider) ServiceLocator2.getScopedInstance(0, 8448, commentPoster.provider)).setOverrideViewerContext(previousViewerContext);
        }
    }

    /**
     * Resolves the comment submitter and passes the entry, feedback, logging params and tracer;
     * all remaining arguments are null here.
     */
    private void doPostComment(PendingCommentInputEntry pendingCommentInputEntry, GraphQLFeedback graphQLFeedback, FeedbackLoggingParams feedbackLoggingParams, CommentSendTracer commentSendTracer) {
        ((CommentSubmitter) ServiceLocator2.getScopedInstance(1, 33679, this.provider)).submit(pendingCommentInputEntry, graphQLFeedback, null, null, feedbackLoggingParams, commentSendTracer, null, null);
    }
}
