/*
 * Listens for FrameCountEvent and drives the owner's auto-hide: frameCount 0 calls
 * autoHideIfPlaying, 1 calls cancelAutoHide, 2 calls scheduleAutoHide, and any other value is
 * ignored.
 */
package app.feed;

public final class ActionSubscriber extends EventSubscriber2 {
  public final ControlsHost owner;

  public ActionSubscriber(ControlsHost owner) {
    this.owner = owner;
  }

  @Override
  public final Class getEventClass() {
    return FrameCountEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    FrameCountEvent frameCountEvent = (FrameCountEvent) event;
    // intValue is called on frameCount, so a null frameCount throws here.
    switch (frameCountEvent.frameCount.intValue()) {
      case 0:
        owner.autoHideIfPlaying();
        break;
      case 1:
        owner.cancelAutoHide();
        break;
      case 2:
        owner.scheduleAutoHide();
        break;
      default:
        break;
    }
  }
}
