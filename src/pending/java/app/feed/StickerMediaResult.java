/*
 * Mutable pair of a sticker and an external media resource, both null until assigned.
 */
package app.feed;

import com.facebook.stickers.model.Sticker;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

public final class StickerMediaResult {
   public Sticker sticker;
   public MessengerExternalMediaResource mediaResource;
}
