/*
 * Describes a sticker as a MediaDescriptor. The thumbnail is parsed from the sticker's image URI
 * string, the aspect ratio is always 1:1, and isLive always returns false.
 */
package app.feed;

import android.net.Uri;

import com.facebook.ipc.media.StickerItem;

public final class StickerAttachment implements MediaDescriptor {
   public final StickerItem sticker;
   public final StickerSource sourceType;

   public StickerAttachment(StickerItem stickerItem, StickerSource stickerSource) {
      this.sticker = stickerItem;
      this.sourceType = stickerSource;
   }

   @Override
   public final Uri getThumbnailUri() {
      return Uri.parse(this.sticker.imageUri);
   }

   @Override
   public final Integer getDurationSeconds() {
      // Returns the shared Constants.SECOND value for every sticker rather than a per-sticker
      // duration.
      return Constants.SECOND;
   }

   @Override
   public final float getAspectRatio() {
      return 1.0F;
   }

   @Override
   public final boolean isLive() {
      return false;
   }
}
