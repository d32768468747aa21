/*
 * Reacts to caption visibility changes. The pill stays off screen while captions show or when no
 * mature rating exists, and comes back when captions hide.
 */
package app.feed;

import android.view.View;

import com.google.common.base.Preconditions;

public final class MatureContentVisibilitySubscriber extends EventSubscriber2 {
   public final MatureContentPill pill;

   public MatureContentVisibilitySubscriber(MatureContentPill matureContentPill) {
      this.pill = matureContentPill;
   }

   @Override
   public final Class getEventClass() {
      return CaptionVisibilityEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      CaptionVisibilityEvent captionVisibilityEvent = (CaptionVisibilityEvent)event;
      if(!MatureContentPill.hasMatureRating(this.pill)) {
         MatureContentPill.hide(this.pill);
      } else if(captionVisibilityEvent.visible) {
         MatureContentPill.hide(this.pill);
      } else {
         MatureContentPill pill = this.pill;
         // Throws IllegalArgumentException if the pill is disabled while the content is rated.
         Preconditions.checkArgument(pill.isEnabled());
         // A pill already dismissed by its hide timer stays hidden and is not shown again here.
         if(!pill.dismissed && pill.pillView != null) {
            pill.pillView.setVisibility(View.VISIBLE);
         }

      }
   }
}
