/*
 * Mutable settings shared by CalloutBuilder, bind and the listeners it creates. The constructor
 * seeds the DEFAULT popover config and theme, the 8000 ms default timeout, and a fresh style
 * builder.
 */
package app.feed;

import android.content.Context;

public final class TooltipConfig {
  public CharSequence text;
  public TooltipTheme style;
  public final TooltipStyleBuilder styleBuilder;
  public TooltipPopoverConfig popoverConfig;
  public int hideTimeoutMs;
  public TooltipFilter filter;
  public final Context context;

  public TooltipConfig(Context context) {
    this.popoverConfig = TooltipPopoverConfig.DEFAULT;
    this.context = context;
    this.styleBuilder = TooltipStyle.newBuilder();
    // Turns shadow on, overriding the builder's false default, so a tooltip has a shadow unless a
    // caller turns it off.
    this.styleBuilder.shadowEnabled = true;
    this.style = TooltipTheme.DEFAULT;
    this.hideTimeoutMs = TooltipTimeout.DEFAULT.hideTimeoutMS;
  }
}
