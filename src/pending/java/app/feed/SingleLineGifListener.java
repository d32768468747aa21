/*
 * Handles a GIF chosen in the single-line composer. It starts a send tracer and marks the view as
 * having a GIF selected. It then records one URL on the view and logs a selection-funnel action
 * with both media URLs, the search query and the position. Finally it hands the resource, tracer
 * and result to the view through onGifAttached. Clear and dismiss events are ignored.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class SingleLineGifListener implements StickerDrawerState {
   public final SingleLineCommentComposerView composer;

   public SingleLineGifListener(SingleLineCommentComposerView singleLineCommentComposerView) {
      this.composer = singleLineCommentComposerView;
   }

   @Override
   public final void onGifCleared() {
   }

   @Override
   public final void onDismissed() {
   }

   @Override
   public final void onGifSelected(MediaResource mediaResource, String string, int i, ExternalMediaGraphQLResult graphQLResult) {
      SingleLineCommentComposerView singleLineCommentComposerView = this.composer;
      // A missing composer manager is reported as a soft error only, and the method still
      // continues.
      if (singleLineCommentComposerView.composerManager == null) {
         singleLineCommentComposerView.errorReporter.logSoftError("single_line_comment_composer_view_null_composer_manager", "the comment composer manager was null when trying to open gif searchin the comment composer");
      }

      SingleLineCommentComposerView singleLineCommentComposerView1 = this.composer;
      // The tracer is started at this point and passed on to onGifAttached together with the
      // resource and result.
      CommentSendTracer commentSendTracer = ((CommentSendTracerFactory)ServiceLocator2.getInstance(18, 17377, singleLineCommentComposerView1.injector)).startTracer(CommentSource.COMMENT_COMPOSER_GIF);
      singleLineCommentComposerView1.gifSelected = true;
      // Prefer the original media's URI, then the resource's own URI.
      if (mediaResource != null && mediaResource.originalResource != null && mediaResource.originalResource.uri != null) {
         singleLineCommentComposerView1.gifUrl = mediaResource.originalResource.uri.toString();
      } else if (mediaResource != null && mediaResource.uri != null) {
         singleLineCommentComposerView1.gifUrl = mediaResource.uri.toString();
      } else {
         // With neither URI present, gifUrl becomes an empty string, whereas the analytics
         // parameters below use null for missing URLs.
         singleLineCommentComposerView1.gifUrl = "";
      }

      ModelSource modelSource = singleLineCommentComposerView1.gifFunnelLogger;
      AnalyticsParams params = AnalyticsParams.create();
      String mediaUrl;
      // The parameters log the resource URI and the original URI separately, each null where
      // absent, unlike gifUrl, which keeps only one of them.
      if (mediaResource != null && mediaResource.uri != null) {
         mediaUrl = mediaResource.uri.toString();
      } else {
         mediaUrl = null;
      }

      params.putString("gif_media_url", mediaUrl);
      String originalMediaUrl;
      if (mediaResource != null && mediaResource.originalResource != null && mediaResource.originalResource.uri != null) {
         originalMediaUrl = mediaResource.originalResource.uri.toString();
      } else {
         originalMediaUrl = null;
      }

      params.putString("gif_original_media_url", originalMediaUrl);
      // The query is trimmed, so " cats " is logged as "cats"; a null query is logged as null.
      params.putString("gif_search_query", string != null ? string.trim() : null);
      params.putInt("gif_position", i);
      modelSource.funnelLogger.logAction(AnalyticsEvent7.GIF_SELECTION_FUNNEL, "selected_gif", "gif_funnel_tag", params);
      SingleLineCommentComposerView.onGifAttached(singleLineCommentComposerView1, mediaResource, commentSendTracer, graphQLResult);
   }
}
