package app.feed;

public final class ForegroundSubscriber extends EventSubscriber3 {

  public final ControlsHost owner;

  public ForegroundSubscriber(ControlsHost owner) {
    this.owner = owner;
  }

  @Override
  public final Class getEventClass() {
    return ForegroundEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    ForegroundEvent foregroundEvent = (ForegroundEvent) event;
    // Auto-hide runs only when controls may be shown and the event reports foreground. Background
    // events are ignored.
    if (this.owner.canShowControls && foregroundEvent.isForeground) {
      this.owner.autoHideIfPlaying();
    }
  }

}
