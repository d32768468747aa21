/*
 * Handler that TooltipRenderFactory creates; any event dismisses that factory's popover window and
 * returns null.
 */
package app.feed;

public final class TooltipRenderCallback implements AsyncFunction2 {
  public final TooltipRenderFactory factory;

  public TooltipRenderCallback(TooltipRenderFactory factory) {
    this.factory = factory;
  }

  @Override
  public Object apply(ComponentEvent event, Object dst) {
    factory.tooltip.window.dismiss();
    return null;
  }
}
