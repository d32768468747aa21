/*
 * Logs a view impression for GIFs reported as viewed on a GifPageFragment, and de-duplicates them
 * by each result's description through the fragment's mGifSet.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class GifViewLogger implements GifImpressionListener {
   public final GifPageFragment state;

   public GifViewLogger(GifPageFragment gifPageFragment) {
      this.state = gifPageFragment;
   }

   @Override
   public final void logGifViewed(MediaResource mediaResource, String string, int i, ExternalMediaGraphQLResult graphQLResult) {
      // Each GIF is logged only once per page.
      if (!this.state.mGifSet.contains(graphQLResult.description)) {
         GifPageFragment gifPageFragment = this.state;
         CommentStickerLogger commentStickerLogger = (CommentStickerLogger)ServiceLocator2.getInstance(0, 25453, gifPageFragment.injector);
         String string1 = gifPageFragment.contextId;
         String string2 = gifPageFragment.commentId;
         String string3 = graphQLResult.description;
         // When there is no comment id, nothing is logged. The description is still added to the
         // set below, so that GIF is not logged again for this page even if a comment id is set
         // later.
         if (string2 != null) {
            AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6)ServiceLocator2.getInstance(0, 8610, commentStickerLogger.injector);
            AnalyticsEvent5 event = analyticsLogger6.createEvent("comment_composer_gif_vpv");
            USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
            if (uSLEBaseShape0S0000000.isSampled()) {
               // Carries the same five values as the selection event, chained in a different
               // order, under the same field keys.
               USLEBaseShape0S0000000 withString = uSLEBaseShape0S0000000.withString(string2, 165).withString(string3, 365).withString(string1, 380);
               withString.withString(string, 368);
               withString.withLong((long)i, 40);
               withString.log();
            }
         }

         // The GIF is marked as seen whether or not sampling kept the event.
         this.state.mGifSet.add(graphQLResult.description);
      }

   }
}
