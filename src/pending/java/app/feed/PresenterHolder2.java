/*
 * Immutable wrapper around one ComponentsCommentsHelper, set at construction.
 */
package app.feed;

public final class PresenterHolder2 {
   public final ComponentsCommentsHelper presenter;

   public PresenterHolder2(ComponentsCommentsHelper presenter) {
      this.presenter = presenter;
   }
}
