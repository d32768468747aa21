/*
 * Receives the tooltip whose state has changed.
 */
package app.feed;

public interface TooltipStateListener {
  void onStateChanged(CalloutFactory tooltip);
}
