/*
 * Keeps one MusicPickerController reference, fixed at construction, in a public field.
 */
package app.feed;

public final class PickerHandlerHolder {
   public final MusicPickerController handler;

   public PickerHandlerHolder(MusicPickerController handler) {
      this.handler = handler;
   }
}
