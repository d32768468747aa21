/*
 * Event that carries a PlaybackReason together with an autoPlay flag.
 */
package app.feed;

/**
 * 播放器状态事件。
 *
 * 携带自动播放来源与一个布尔标记。
 */
public final class PlayerStateEvent extends
    BaseEvent {

  /** 自动播放原因。 */
  public final PlaybackReason videoSource;

  /** 双参构造时取传入的值，否则为 false。 */
  public final boolean autoPlay;

  public PlayerStateEvent(
      PlaybackReason videoSource) {
    this.videoSource = videoSource;
    // The one-argument form fixes autoPlay to false, the same as calling the two-argument form
    // with false.
    this.autoPlay = false;
  }

  public PlayerStateEvent(
      PlaybackReason videoSource,
      boolean autoPlay) {
    this.videoSource = videoSource;
    this.autoPlay = autoPlay;
  }
}
