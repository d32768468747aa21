/*
 * Click listener that CalloutBuilder.bind sets on the callout view when the popover config has a
 * callback. It holds the builder, config and popover it was made with.
 */
package app.feed;

import android.view.View;

public final class TooltipClickListener implements View.OnClickListener {
  public final CalloutBuilder builder;
  public final TooltipConfig config;
  public final CalloutPopover tooltip;

  public TooltipClickListener(CalloutBuilder builder, TooltipConfig config,
      CalloutPopover tooltip) {
    this.builder = builder;
    this.config = config;
    this.tooltip = tooltip;
  }

  @Override
  public void onClick(View view) {
  }
}
