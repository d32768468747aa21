/*
 * Click handler for the pill. It dismisses the pill first, then forwards the same view to the
 * controller's click listener.
 */
package app.feed;

import android.view.View;

public final class PillClickListener2 implements View.OnClickListener {
   public final SocialPlayerPillController owner;

   public PillClickListener2(SocialPlayerPillController owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      SocialPlayerPillController.dismissPill(this.owner);
      this.owner.clickListener.onClick(v);
   }
}
