/*
 * Set as the view's visibility event when the hide timeout is 0. Each createAsyncFunction call
 * returns a new callback that dismisses this popover.
 */
package app.feed;

public final class TooltipRenderFactory implements ComponentInstance {
  public final CalloutBuilder builder;
  public final CalloutPopover tooltip;

  public TooltipRenderFactory(CalloutBuilder builder, CalloutPopover tooltip) {
    this.builder = builder;
    this.tooltip = tooltip;
  }

  @Override
  public AsyncFunction2 createAsyncFunction() {
    return new TooltipRenderCallback(this);
  }
}
