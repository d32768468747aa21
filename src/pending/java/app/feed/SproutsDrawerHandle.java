/*
 * Holds a final reference to a SproutsDrawerFragment, set once by the constructor, and has no
 * behavior.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutsDrawerHandle {
   public final SproutsDrawerFragment drawer;

   public SproutsDrawerHandle(SproutsDrawerFragment sproutsDrawerFragment) {
      this.drawer = sproutsDrawerFragment;
   }
}
