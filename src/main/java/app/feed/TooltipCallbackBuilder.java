/*
 * Mutable holder for the state listener that TooltipPopoverConfig copies.
 */
package app.feed;

public final class TooltipCallbackBuilder {
  public TooltipStateListener callback;
}
