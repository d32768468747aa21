package app.feed;

/** Marks the controller when a playback state event with state 2 arrives. */
public final class UpNextEventSubscriber extends VisibilityEventSubscriberBase {
  public final UpNextDataController upNext;

  public UpNextEventSubscriber(UpNextDataController upNext) {
    this.upNext = upNext;
  }

  @Override
  public final Class getEventClass() {
    return PlaybackStateEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    // If this flag is set during a fetch, it is logged as has_app_paused_while_fetching.
    // onFetchStarted clears it.
    if (((PlaybackStateEvent) event).state.intValue() == 2) {
      upNext.needsRefresh = true;
    }
  }
}
