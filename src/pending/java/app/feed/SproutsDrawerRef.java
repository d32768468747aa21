/*
 * Keeps a SproutsDrawerFragment in one final field assigned by the constructor; nothing else
 * happens here.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutsDrawerRef {
   public final SproutsDrawerFragment drawer;

   public SproutsDrawerRef(SproutsDrawerFragment sproutsDrawerFragment) {
      this.drawer = sproutsDrawerFragment;
   }
}
