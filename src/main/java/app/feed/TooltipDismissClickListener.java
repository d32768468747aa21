/*
 * Click listener that dismisses the popover window it was constructed with.
 */
package app.feed;

import android.view.View;

public final class TooltipDismissClickListener implements View.OnClickListener {
  public final CalloutPopoverWindow tooltip;

  public TooltipDismissClickListener(CalloutPopoverWindow tooltip) {
    this.tooltip = tooltip;
  }

  @Override
  public void onClick(View view) {
    this.tooltip.dismiss();
  }
}
