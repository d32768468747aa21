package app.feed;

/** Told when the top player surface changes (inline, fullscreen, social player...); either side may be null. */
public interface PlaybackEventSink {
  void onPlayerTypeChanged(PlayerType oldType, PlayerType newType);
}
