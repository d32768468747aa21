/*
 * Relays GIF drawer events from a GifPageFragment to that fragment's listener, and records an
 * analytics event when a GIF is selected. onGifSelected forwards the event first. It then marks
 * the fragment as having a selection and builds a "comment_composer_gif_selected" event through
 * loggers looked up from the fragment's injector. The event's fields are filled and it is sent
 * only when sampling keeps it.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class GifSelectionRelay implements StickerDrawerState {
   public final GifPageFragment state;

   public GifSelectionRelay(GifPageFragment gifPageFragment) {
      this.state = gifPageFragment;
   }

   @Override
   public final void onGifCleared() {
   }

   @Override
   public final void onDismissed() {
      StickerDrawerState listener = this.state.listener;
      if (listener != null) {
         listener.onDismissed();
      }

   }

   @Override
   public final void onGifSelected(MediaResource mediaResource, String string, int i, ExternalMediaGraphQLResult graphQLResult) {
      StickerDrawerState listener = this.state.listener;
      if (listener != null) {
         listener.onGifSelected(mediaResource, string, i, graphQLResult);
      }

      GifPageFragment gifPageFragment = this.state;
      // The selected flag is set even when no listener is attached.
      gifPageFragment.selected = true;
      CommentStickerLogger commentStickerLogger = (CommentStickerLogger)ServiceLocator2.getInstance(0, 25453, gifPageFragment.injector);
      String string1 = gifPageFragment.contextId;
      String string2 = gifPageFragment.commentId;
      String string3 = graphQLResult.description;
      AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6)ServiceLocator2.getInstance(0, 8610, commentStickerLogger.injector);
      AnalyticsEvent5 event5 = analyticsLogger6.createEvent("comment_composer_gif_selected");
      USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event5);
      // The attached values are the fragment's context and comment ids, the result's description,
      // the query string and the position, each stored under its own numeric field key.
      if (uSLEBaseShape0S0000000.isSampled()) {
         uSLEBaseShape0S0000000.withString(string1, 380);
         uSLEBaseShape0S0000000.withString(string2, 165);
         uSLEBaseShape0S0000000.withString(string3, 365);
         uSLEBaseShape0S0000000.withString(string, 368);
         uSLEBaseShape0S0000000.withLong((long)i, 40);
         uSLEBaseShape0S0000000.log();
      }

   }
}
