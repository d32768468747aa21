/*
 * Stores the ids from a sticker set load into the tray's stickerIds, the set that
 * StickerSearchCallback checks to tell tray stickers from others. Submission, partial results and
 * failures are ignored, so a failed load keeps the earlier set.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

public final class StickerSetLoadCallback implements DataCallback {
   public final StickerTray tray;

   @Override
   public final void onSubmitted(Object key, ListenableFuture future) {

   }

   @Override
   public final void onPartialResult(Object key, Object value) {

   }

   @Override
   public final void onFailure(Object key, Object error) {

   }

   @Override
   public final void onSuccess(Object key, Object value) {
      StickerSetLoadResult result = (StickerSetLoadResult)value;
      this.tray.stickerIds = ImmutableSet.A0F(result.stickerIds);
   }

   public StickerSetLoadCallback(StickerTray tray) {
      this.tray = tray;
   }
}
