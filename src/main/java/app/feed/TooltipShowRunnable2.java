/*
 * Runnable that builds a tooltip above the view returned by the NuxTooltipData's anchor resolver,
 * fills in that data's title and description, and shows it.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.lasso.R;

public final class TooltipShowRunnable2 implements Runnable {

  public final BaseNuxInterstitialController controller;
  public final NuxTooltipData tooltipData;

  public TooltipShowRunnable2(BaseNuxInterstitialController controller,
      NuxTooltipData tooltipData) {
    this.controller = controller;
    this.tooltipData = tooltipData;
  }

  @Override
  public void run() {
    // The resolver must return a non-null view, because its context is used at once for both the
    // tooltip and its background drawable.
    View anchorView = tooltipData.anchorViewResolver.getAnchorView();
    CarouselEvent tooltip = new CarouselEvent(
        anchorView.getContext(),
        2);
    // A null or empty title or description is left unset rather than passed to the tooltip.
    if (!TextUtils.isEmpty(tooltipData.title)) {
      tooltip.setTitle(tooltipData.title);
    }
    if (!TextUtils.isEmpty(tooltipData.description)) {
      tooltip.setDescription(tooltipData.description);
    }
    tooltip.setAnchorView(anchorView);
    tooltip.setDuration(-1);
    tooltip.setPosition(TooltipPosition.ABOVE);
    Drawable tooltipBgDrawable = anchorView.getContext().getDrawable(R.drawable.fbui_tooltip_blue_bg);
    // Alpha runs from 0 to 255, so 242 gives about 95% opacity.
    tooltipBgDrawable.setAlpha(242);
    tooltip.setBackground(tooltipBgDrawable);
    tooltip.setMode(4);
    tooltip.show();
  }
}
