/*
 * Derives media pixel sizes from the smaller screen dimension divided by 3.4, then adjusts that
 * base either by display density or by a config-supplied factor.
 */
package app.feed;

public final class MediaSizer {
  public ScopedProvider2 injector;

  public MediaSizer(InjectorContext context) {
    injector = new ScopedProvider2(4, context);
  }

  /**
   * For a 1080x1920 screen the minimum is 1080, and 1080 / 3.4 = 317.6, which rounds to 318.
   */
  private int getBaseSize() {
    return Math.round(Math.min(
        ((DelightsFrequencyLimiter) ServiceLocator2.getService(0, 8988, injector)).getWidth(),
        ((DelightsFrequencyLimiter) ServiceLocator2.getService(0, 8988, injector)).getHeight()) /
        (3 + .4f));
  }

  public int getMaxHeight() {
    float baseSize = getBaseSize();
    DelightsFrequencyLimiter screenInfo =
        (DelightsFrequencyLimiter) ServiceLocator2.getService(0, 8988, injector);
    int densityDpi;
    synchronized (screenInfo) {
      // At densityDpi 480 the bleed is 2.5 * 480 / 160 = 7.5px per side, so a base of 318 yields
      // 318 - 15 = 303.
      densityDpi = DisplayMetricsHelper.getDisplayMetrics(
          screenInfo, DisplayMetricsHelper.getDisplay(screenInfo, false), false).densityDpi;
    }
    // Bleed the displayed media off the screen 2.5dp on each side
    return (int) (baseSize - (2.5f * densityDpi / 160f) * 2);
  }

  public int getThumbnailHeight() {
    int baseSize = getBaseSize();
    // Uses the same config value as getWideWidth; with a base of 318 and a factor of 0.5, the
    // result is 159.
    double sizeFactor = ((GatekeeperStore) ServiceLocator2.getService(0, 41690,
        ((ExperimentGate6) ServiceLocator2.getService(2, 24589, injector))
            .session)).getDoubleValue(1130426802372848L);
    return (int) Math.round(baseSize * sizeFactor);
  }

  public int getWideWidth() {
    int baseHeight = getBaseSize();
    // Applies a 16:9 ratio before the config multiplier: 318 * 1.7777778 = 565.3, which rounds to
    // 565.
    int baseWidth = Math.round(baseHeight * 1.7777778f);
    double multiplier = ((GatekeeperStore) ServiceLocator2.getService(0, 41690,
        ((ExperimentGate6) ServiceLocator2.getService(2, 24589, injector)).
            session)).
        getDoubleValue(1130426802372848L);
    return (int) Math.round(baseWidth * multiplier);
  }
}
