package app.feed;

/** The carousel's surface is ready: its tracker may log the first card. */
public final class CarouselFocusListener extends FocusListener {
  public final CarouselPageTracker tracker;

  public CarouselFocusListener(CarouselPageTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void handleEvent(SurfaceReady event) {
    tracker.isReady = true;
    tracker.onSurfaceChanged();
  }
}
