/*
 * Wraps a GifPageFragment in a single final field and has no behavior of its own.
 */
package app.feed;

public final class AttachmentStateHolder {
   public final GifPageFragment state;

   public AttachmentStateHolder(GifPageFragment gifPageFragment) {
      this.state = gifPageFragment;
   }
}
