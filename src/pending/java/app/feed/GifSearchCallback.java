/*
 * Handles events from the GIF picker of the live comment composer and turns a chosen GIF into a
 * posted comment. Each handler logs to the picker funnel through the shared GifPickerLogger, whose
 * searchStarted flag marks an open search session. A selection is checked step by step, each
 * failure reported to a send tracer, and only a fully valid one is submitted through
 * CommentPoster; afterwards the search view is reset and closing is requested either way.
 */
package app.feed;

import com.facebook.feedback.comments.composer.CommentGifSearchView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class GifSearchCallback implements StickerDrawerState {
    public final LiveEventCommentController controller;

    public GifSearchCallback(LiveEventCommentController liveEventCommentComposerController) {
        this.controller = liveEventCommentComposerController;
    }

    @Override
    public final void onSearchEdited() {
        GifPickerLogger gifPickerLogger = (GifPickerLogger) ServiceLocator2.getScopedInstance(6, 34446, this.controller.provider);
        // The flag limits edit_search to once per session; onGifSelected and onClose end the
        // funnel and clear it, so the next session logs it again.
        if (!gifPickerLogger.searchStarted) {
            gifPickerLogger.searchStarted = true;
            gifPickerLogger.funnelLogger.appendAction(GifPickerLogger.FUNNEL, "edit_search");
        }
    }

    @Override
    public final void onGifSelected(MediaResource mediaResource, String str, int i, ExternalMediaGraphQLResult externalMediaGraphQLResult) {
        GifPickerLogger gifPickerLogger = (GifPickerLogger) ServiceLocator2.getScopedInstance(6, 34446, this.controller.provider);
        gifPickerLogger.funnelLogger.appendAction(GifPickerLogger.FUNNEL, "send_gif");
        gifPickerLogger.funnelLogger.endFunnel(GifPickerLogger.FUNNEL);
        gifPickerLogger.searchStarted = false;
        // The tracer is created before any check so every rejection below is reported against the
        // same send.
        CommentSendTracer tracer = ((CommentSendTracerFactory) ServiceLocator2.getScopedInstance(13, 17377, this.controller.provider)).create(CommentSource.LIVE_EVENT_COMMENT_GIF);
        if (mediaResource == null) {
            tracer.reportInvalidClientState("LiveEventCommentComposerController", "No media resource");
        } else {
            String str2;
            // The source resource's URI is preferred and the resource's own URI is the fallback;
            // with neither, str2 stays null and the send is rejected.
            if (!(mediaResource == null || mediaResource.sourceResource == null || mediaResource.sourceResource.uri == null)) {
                str2 = mediaResource.sourceResource.uri.toString();
            } else if (mediaResource == null || mediaResource.uri == null) {
                str2 = null;
            } else {
                str2 = mediaResource.uri.toString();
            }
            if (str2 == null) {
                tracer.reportInvalidClientState("LiveEventCommentComposerController", "No Gif uri");
            } else if (this.controller.boundModel == null) {
                tracer.reportInvalidClientState("LiveEventCommentComposerController", "No meta data");
            } else {
                GraphQLFeedback feedback = this.controller.getFeedback();
                // Both the feedback ID and the legacy post ID are required; missing either rejects
                // the send.
                if (feedback == null || feedback.getFeedbackId() == null || feedback.getLegacyApiPostId() == null) {
                    tracer.reportInvalidClientState("LiveEventCommentComposerController", "No GraphQL feedback");
                } else {
                    CommentInputBuilder inputBuilder = LiveEventCommentController.createCommentInputBuilder(this.controller, null);
                    inputBuilder.mediaUri = str2;
                    inputBuilder.isGifComment = true;
                    CommentPoster commentPoster = (CommentPoster) ServiceLocator2.getScopedInstance(9, 34255, this.controller.provider);
                    PendingCommentInputEntry pendingCommentInputEntry = new PendingCommentInputEntry(inputBuilder);
                    LiveEventsState2 eventsState = (LiveEventsState2) this.controller.boundModel;
                    // Passing null feedback makes submitComment use the events state's
                    // feedbackInfo feedback, and that same feedbackInfo decides the identity used
                    // to post.
                    CommentPoster.submitComment(commentPoster, pendingCommentInputEntry, null, eventsState.feedbackInfo, LiveEventCommentController.createLoggingParams(eventsState), tracer);
                    // Media callbacks hear of the selection only after the comment was handed off.
                    if (this.controller.composerHost != null) {
                        FeedbackCallbacks feedbackCallbacks = this.controller.composerHost.composer.feedbackCallbacks;
                        if (feedbackCallbacks != null) {
                            feedbackCallbacks.onMediaSelected(null, null, mediaResource, this.controller.composerHost.composer.feedbackParams);
                        }
                    }
                }
            }
        }
        // Runs after success and after every rejection alike: the search bar is reset and closing
        // is handed to the search view's listener.
        if (this.controller.gifDialog != null) {
            CommentGifSearchView commentGifSearchView = this.controller.gifDialog.gifSearchView;
            commentGifSearchView.searchBar.reset();
            StickerDrawerState stickerDrawerState = commentGifSearchView.listener;
            if (stickerDrawerState != null) {
                stickerDrawerState.onClose();
            }
        }
    }

    @Override
    public final void onClose() {
        GifPickerLogger gifPickerLogger = (GifPickerLogger) ServiceLocator2.getScopedInstance(6, 34446, this.controller.provider);
        gifPickerLogger.funnelLogger.appendAction(GifPickerLogger.FUNNEL, "close_picker");
        gifPickerLogger.funnelLogger.endFunnel(GifPickerLogger.FUNNEL);
        gifPickerLogger.searchStarted = false;
        // Only a dialog that exists and is showing is dismissed.
        if (this.controller.gifDialog != null && this.controller.gifDialog.isShowing()) {
            this.controller.gifDialog.dismiss();
        }
    }
}
