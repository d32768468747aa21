/*
 * Decides, for a given tooltip, whether it should be shown.
 */
package app.feed;

public interface TooltipFilter {
  boolean shouldShow(CalloutFactory tooltip);
}
