/*
 * ThumbnailExtractTask posts this to the controller's executor after writing thumbnails; it does
 * nothing while the controller has no strip.
 */
package app.feed;

/**
 * Tricks target strip into refreshing all image views once new thumbnails to show
 * appear.
 */
public final class StripRefreshRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.VideoStripController$2";
  public final VideoStripController controller;

  public StripRefreshRunnable(final VideoStripController controller) {
    this.controller =
      controller;
  }

  @Override
  public final void run() {
    StripView strip =
      controller
        .stripView;

    if (strip !=
        null) {
      StripRangeListener listener;
      // Visits indices 0 to count-1 and pairs key i with value i. Each listener receives the
      // metrics for its own key, so even unchanged metrics are sent again.
      for (int i = 0;
          i <
            strip
              .count;
          i++) {
        listener =
          (StripRangeListener)
            strip
              .listeners
              .valueAt(
                i);

        listener
          .onItemMetricsChanged(
            strip
              .metricsProvider
              .getMetrics(
                strip
                  .listeners
                  .keyAt(
                    i)));
      }
    }
  }
}
