/*
 * Holds a StripZoomingController and a zoom direction. When its Timer fires, run does no zoom work
 * on the Timer thread and only hands a ZoomAnimationRunnable for this task to the controller's
 * executor, which reads the direction from it.
 */
package app.feed;

import java.util.TimerTask;

/**
 * Posts the zoom step onto the controller's executor.
 */
public final class ZoomTimerTask extends TimerTask {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.StripZoomingController$1";
  public final StripZoomingController controller;
  // Direction for zooming.
  public final Integer direction;

  public ZoomTimerTask(StripZoomingController controller, Integer direction) {
    super();
    this
      .controller =
        controller;
    this
      .direction =
        direction;
  }

  @Override
  public final void run() {
    controller
      .executor
      .execute(
        new ZoomAnimationRunnable(
          ZoomTimerTask.this));
  }
}
