/*
 * Interface for anything that reports its current playback position and whether it is playing.
 */
package app.feed;

/**
 * 播放位置指标源。
 *
 * 对外提供当前播放位置与是否正在播放。
 */
public interface PlaybackPositionSource {
  public int getCurrentPosition();
  public boolean isPlaying();
}
