package app.feed;

/** A page of the carousel started to leave: the next swipe may cancel a page again. */
public final class CarouselScrollListener extends PageStateListener {
  public final CarouselPageTracker tracker;

  public CarouselScrollListener(CarouselPageTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void handleEvent(TransitionStarted event) {
    tracker.pageScrolled = false;
  }
}
