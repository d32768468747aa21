/*
 * Holds a FilePageFragment together with a ComponentContext3 in two final fields that the
 * constructor sets once.
 */
package app.feed;

public final class AttachmentPair {
   public final FilePageFragment attachment;
   public final ComponentContext3 sizing;

   public AttachmentPair(FilePageFragment stickerAttachment, ComponentContext3 componentContext3) {
      this.attachment = stickerAttachment;
      this.sizing = componentContext3;
   }
}
