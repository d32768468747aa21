/*
 * Preference key read by AbstractScreenshotDetector.selectDebugLogger to choose its logger.
 */
package app.feed;

public final class ScreenshotDetectionGatekeeper {
  public static final PrefKey2 debugScreenshotDetectionParam = (PrefKey2) PrefKeys.ROOT.child("debug_screenshot_detection");
}
