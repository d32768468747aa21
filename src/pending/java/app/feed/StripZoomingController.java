/*
 * Bundles the collaborators a trimmer zoom needs, fixed at construction, along with mutable zoom
 * state. A ZoomTimerTask posts ZoomAnimationRunnable to executor. That runnable checks and sets
 * animating, moves stripView and uses stripLayout, positionMapper, trimmerController and
 * completionListener.
 */
package app.feed;

import com.facebook.video.creativeediting.ui.fresco.ZoomableDraweeStripView;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * Holds the state used to zoom the trimmer strip.
 */
public final class StripZoomingController {
  public final Executor executor;
  public final ScrollPositionMapper positionMapper;
  public final StripLayout stripLayout;
  public final StripZoomListener completionListener;
  public final TrimmerStateHolder trimmerController;

  public boolean animating;
  /**
   * Created with each controller, unlike ScrubStripController's timer.
   */
  public Timer timer =
    new Timer();

  public ZoomableDraweeStripView stripView;

  public StripZoomingController(
    InjectorContext injector,
    ScrollPositionMapper scrollMapper,
    StripLayout layout,
    StripZoomListener completionListener,
    TrimmerStateHolder trimmerController) {
    this
      .executor =
        ExecutorProvider
          .getExecutor(
            injector);

    this
      .positionMapper =
        scrollMapper;

    this
      .stripLayout =
        layout;

    this
      .completionListener =
        completionListener;

    this
      .trimmerController =
        trimmerController;
  }
}
