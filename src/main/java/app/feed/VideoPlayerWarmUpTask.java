/*
 * Runnable that holds the controller's monitor and starts the video player service warm-up inside
 * a tracing section, unless a config flag disables the warm-up.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.video.exoserviceclient.FbVpsController;

public final class VideoPlayerWarmUpTask implements Runnable {

    public final VideoPlayerWarmUpHandler warmUpHandler;
    public final FbVpsController controller;

    public VideoPlayerWarmUpTask(VideoPlayerWarmUpHandler taskHandler, FbVpsController controller) {
      this.warmUpHandler = taskHandler;
      this.controller = controller;
    }

    @Override
    public void run() {
      FbVpsController controller = this.controller;
      // Locking the controller serializes this work with any other code that synchronizes on the
      // same controller.
      synchronized (controller) {
        Tracer.beginSection("FbVpsController.warmupExoPlayerService");
        try {
          // The warm-up is skipped while this config flag is on
          if (!controller.configHolder.config.isEnabled(283953172843681L)) {
            FbVpsController.startWarmup(controller);
          }
        } finally {
          // Ending the section in finally keeps trace sections balanced even if the check or the
          // warm-up throws.
          Tracer.endSection();
        }
      }
    }
  }
