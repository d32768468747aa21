/*
 * Handles taps on the mature-content pill by attaching the tooltip presenter to the tapped view; a
 * null presenter makes taps do nothing.
 */
package app.feed;

import android.view.View;

public final class MatureContentPillClickListener implements View.OnClickListener {
   public final MatureContentPill pill;
   public final TooltipPresenter clickListener;

   public MatureContentPillClickListener(MatureContentPill matureContentPill, TooltipPresenter tooltipPresenter) {
      this.pill = matureContentPill;
      this.clickListener = tooltipPresenter;
   }

   @Override
   public final void onClick(View v) {
       TooltipPresenter presenter = this.clickListener;
       if(presenter != null) {
           presenter.attach(v);
       }
   }
}
