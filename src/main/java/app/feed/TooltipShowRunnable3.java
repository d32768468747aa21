/*
 * Deferred form of CalloutBuilder.bind. When FeatureFlags7 is off, build posts this to the main
 * looper, and run calls bind with the captured builder, popover, config and caller context,
 * applying the config's state at that moment.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

public final class TooltipShowRunnable3 implements Runnable {
  public final CalloutBuilder builder;
  public final CalloutPopover tooltip;
  public final TooltipConfig config;
  public final CallerContext callerContext;

  public TooltipShowRunnable3(
      CalloutBuilder builder,
      CalloutPopover tooltip,
      TooltipConfig config,
      CallerContext callerContext) {
    this.builder = builder;
    this.tooltip = tooltip;
    this.config = config;
    this.callerContext = callerContext;
  }

  @Override
  public void run() {
    CalloutBuilder.bind(this.builder, this.tooltip, this.config, this.callerContext);
  }
}
