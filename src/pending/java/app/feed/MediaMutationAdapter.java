/*
 * Fills a mutation input for multi-type messages: populateInput builds one nested attachment input
 * from the message's text, photo, sticker and, behind a feature gate, attachment path, then stores
 * it in the caller's input. getAttachmentType uses the same photo-present rule to pick GIF or
 * STICKER, and canHandle limits both methods to MultiTypeMessage items, which their casts require.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;

public final class MediaMutationAdapter implements ActionStrategy {
   public ScopedProvider2 serviceLocator;
   public final FreddieMessengerParams messengerParams;

   public MediaMutationAdapter(InjectorContext context, FreddieMessengerParams messengerParams) {
      this.serviceLocator = new ScopedProvider2(1, context);
      this.messengerParams = messengerParams;
   }

   @Override
   public final GQLCallInputCInputShape1S0000000 populateInput(ListItem item, GQLCallInputCInputShape1S0000000 input) {
      MultiTypeMessage message = (MultiTypeMessage)item;
      ImmutableListItem textMessage = message.textMessage;
      PhotoListItem photoMessage = message.photoMessage;
      LinkItem stickerMessage = message.stickerMessage;
      GQLCallInputCInputShape1S0000000 attachmentInput = new GQLCallInputCInputShape1S0000000(184);
      // A photo makes the type GIF, otherwise STICKER even when no sticker is present; a message
      // with both still gets the sticker URL added below.
      if (photoMessage != null) {
         attachmentInput.putStringByIndex("GIF", 63);
      } else {
         attachmentInput.putStringByIndex("STICKER", 63);
      }

      if (textMessage != null) {
         attachmentInput.putStringByIndex(textMessage.name, 138);
      }

      if (photoMessage != null) {
         // Only the first photo is used, so photos must hold at least one entry whenever a photo
         // message is present.
         Photo photo = (Photo)photoMessage.photos.get(0);
         MediaResource resource = photo.mediaResource;
         // Without a media resource neither the URI nor the attribution app id is added.
         if (resource != null) {
            attachmentInput.putStringByIndex(resource.uri.toString(), 43);
            AttributionApp app = photo.attributionApp;
            if (app != null && app.id != null) {
               attachmentInput.putStringByIndex(app.id, 42);
            }
         }
      }

      if (stickerMessage != null) {
         attachmentInput.putStringByIndex(stickerMessage.url, 123);
      }

      // The gate is checked first, so the attachment lookup happens only for enabled params on
      // items with hasAttachment set.
      if (((FeatureGate)ServiceLocator2.getService(0, 26068, this.serviceLocator)).isEnabled(this.messengerParams) && item.hasAttachment) {
         AttachmentData attachment = (AttachmentData)item.get(AttachmentKey.INSTANCE);
         if (attachment != null) {
            attachmentInput.putStringByIndex(attachment.mediaResource.path, 109);
         }
      }

      // The caller's input is changed in place and returned, not copied.
      input.putInputObjectByIndex(attachmentInput, 14);
      return input;
   }

   @Override
   public final ThreadMediaType getAttachmentType(ListItem item) {
      ThreadMediaType type;
      if (((MultiTypeMessage)item).photoMessage != null) {
         type = ThreadMediaType.GIF;
      } else {
         type = ThreadMediaType.STICKER;
      }

      return type;
   }

   @Override
   public final boolean canHandle(ListItem item) {
      return item instanceof MultiTypeMessage;
   }
}
