/*
 * Bundles what a scrub-strip zoom needs: an executor from ExecutorProvider, the strip layout, a
 * ZoomMapper, a position listener and the trimmer state holder. All of these are fixed at
 * construction.
 */
package app.feed;

import com.facebook.video.creativeediting.ui.fresco.ZoomableDraweeStripView;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * Holds the state used to zoom the scrubber strip.
 */
public final class ScrubStripController {
  public final Executor executor;
  public final StripLayout stripLayout;
  public final ZoomMapper zoomMapper;
  public final StripPositionListener listener;
  public final ScrubTrimmerStateHolder trimmerController;
  /**
   * The constructor leaves stripView, animating and timer unset, so timer stays null until it is
   * assigned; StripZoomingController instead creates its Timer eagerly.
   */
  public ZoomableDraweeStripView stripView;
  public boolean animating;
  public Timer timer;

  public ScrubStripController(
    InjectorContext injector,
    ZoomMapper zoomMapper,
    StripLayout layout,
    StripPositionListener listener,
    ScrubTrimmerStateHolder trimmerController) {
    this
      .executor =
        ExecutorProvider
          .getExecutor(
            injector);

    this
      .stripLayout =
        layout;

    this
      .zoomMapper =
        zoomMapper;

    this
      .listener =
        listener;

    this
      .trimmerController =
        trimmerController;
  }
}
