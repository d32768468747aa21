/*
 * Forwards GIF dismissal and selection events to the sprouts drawer's gifListener. The listener is
 * read at call time, so one set after construction still receives events. Clearing is not
 * forwarded.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class SproutsDrawerGifRelay implements StickerDrawerState {
   public final SproutsDrawerFragment drawer;

   public SproutsDrawerGifRelay(SproutsDrawerFragment sproutsDrawerFragment) {
      this.drawer = sproutsDrawerFragment;
   }

   @Override
   public final void onGifCleared() {
   }

   @Override
   public final void onDismissed() {
      StickerDrawerState listener = this.drawer.gifListener;
      if (listener != null) {
         listener.onDismissed();
      }

   }

   @Override
   public final void onGifSelected(MediaResource mediaResource, String string, int i, ExternalMediaGraphQLResult graphQLResult) {
      // Arguments pass through unchanged; with no listener set, the event is dropped.
      StickerDrawerState listener = this.drawer.gifListener;
      if (listener != null) {
         listener.onGifSelected(mediaResource, string, i, graphQLResult);
      }

   }
}
