/*
 * On each playback event, hides the pill when the content has no mature rating. Otherwise it makes
 * the pill visible and schedules, on the pill view, a runnable that hides and dismisses it.
 */
package app.feed;

import android.view.View;

import com.google.common.base.Preconditions;

public final class MatureContentShowSubscriber extends EventSubscriber2 {
   public final MatureContentPill pill;

   public MatureContentShowSubscriber(MatureContentPill matureContentPill) {
      this.pill = matureContentPill;
   }

   @Override
   public final Class getEventClass() {
      return VideoPlaybackEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      if(!MatureContentPill.hasMatureRating(this.pill)) {
         MatureContentPill.hide(this.pill);
      } else {
         MatureContentPill pill = this.pill;
         // checkArgument throws IllegalArgumentException if the pill is not enabled when a rating
         // is present.
         Preconditions.checkArgument(pill.isEnabled());
         if(pill.pillView != null) {
            pill.pillView.setVisibility(View.VISIBLE);
            // Hide the pill again after 7.5 seconds.
            pill.pillView.postDelayed(new MatureContentHidePillRunnable(pill), 7500L);
         }

      }
   }
}
