package app.feed;

/** Hands a carousel's page selection to its tracker. */
public final class CarouselSelectListener extends SelectListener {
  public final CarouselPageTracker tracker;

  public CarouselSelectListener(CarouselPageTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void handleEvent(PageSelected event) {
    tracker.onPageSelected(event.position);
  }
}
