/*
 * Casts each incoming event to LatencyEvent and maps the integer value of its latencyMs to a
 * playback command. The command goes out through PlaybackCommandDispatcher with the component
 * context and dispatcher.
 */
package app.feed;

/**
 * Dispatches playback commands for the received event.
 */
public final class PlaybackCommandHandler extends PlaybackEventHandler {
  public final ComponentContext2 context;
  public final ActionDispatcher3 eventBus;

  public PlaybackCommandHandler(ComponentContext2 context, ActionDispatcher3 eventBus) {
    this.context = context;
    this.eventBus = eventBus;
  }

  @Override
  public void handleEvent(Event event) {
    LatencyEvent latencyEvent = (LatencyEvent) event;
    // A null event casts to null and is ignored.
    if (latencyEvent != null) {
      // intValue unboxes latencyMs; values 0 to 3 pick a specific command.
      switch (latencyEvent.latencyMs.intValue()) {
        case 0:
          PlaybackCommandDispatcher.dispatch(this.context, this.context, PlaybackCommand.SEEK_FORWARD, this.eventBus);
          return;
        case 1:
          PlaybackCommandDispatcher.dispatch(this.context, this.context, PlaybackCommand.SEEK_BACKWARD, this.eventBus);
          return;
        case 2:
          PlaybackCommandDispatcher.dispatch(this.context, this.context, PlaybackCommand.PAUSE, this.eventBus);
          return;
        case 3:
          PlaybackCommandDispatcher.dispatch(this.context, this.context, PlaybackCommand.PLAY, this.eventBus);
          return;
        default:
          // Any other value sends NONE, passing null in place of the second context.
          PlaybackCommandDispatcher.dispatch(this.context, null, PlaybackCommand.NONE, this.eventBus);
          return;
      }
    }
  }
}
