/*
 * View filter installed on the popover when config.filter was set at bind time. isVisible reads
 * builder.config.filter on every check, so it returns false once that field becomes null.
 * Otherwise it defers to shouldShow with this popover.
 */
package app.feed;

public final class TooltipVisibilityFilter implements ViewFilter {
  public final CalloutBuilder builder;
  public final CalloutPopover tooltip;

  public TooltipVisibilityFilter(CalloutBuilder builder, CalloutPopover tooltip) {
    this.builder = builder;
    this.tooltip = tooltip;
  }

  @Override
  public boolean isVisible(ViewContext target) {
    TooltipFilter filter = this.builder.config.filter;
    return filter != null && filter.shouldShow(this.tooltip);
  }
}
