/*
 * Runnable that dismisses its stored popover window when run.
 */
package app.feed;

public final class TooltipDismissRunnable implements Runnable {
  public final CalloutPopoverWindow tooltip;

  public TooltipDismissRunnable(CalloutPopoverWindow tooltip) {
    this.tooltip = tooltip;
  }

  @Override
  public void run() {
    this.tooltip.dismiss();
  }
}
