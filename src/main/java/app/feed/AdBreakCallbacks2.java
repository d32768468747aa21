/*
 * Declares callbacks for when an ad break starts, ends or is skipped.
 */
package app.feed;

public interface AdBreakCallbacks2 {
  void onAdBreakEnd();

  void onAdBreakSkip();

  void onAdBreakStart();
}
