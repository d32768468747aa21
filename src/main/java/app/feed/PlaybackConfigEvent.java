/*
 * Immutable event that describes playback settings: live and looping flags, a buffer size, a codec
 * name and a seekable flag.
 */
package app.feed;

public final class PlaybackConfigEvent extends
    BaseEvent {

  public final boolean isLive;

  public final int bufferSize;

  public final boolean isLooping;

  public final String codecName;

  public final boolean isSeekable;

  public PlaybackConfigEvent(int bufferSize) {
    // Shortcut for a config that sets only the buffer size. All three flags are false and the
    // codec name is null.
    this(false, bufferSize, false, null, false);
  }

  public PlaybackConfigEvent(boolean isLive,
      int bufferSize, boolean isLooping,
      String codecName, boolean isSeekable) {
    this.isLive = isLive;
    this.bufferSize = bufferSize;
    this.isLooping = isLooping;
    this.codecName = codecName;
    this.isSeekable = isSeekable;
  }
}
