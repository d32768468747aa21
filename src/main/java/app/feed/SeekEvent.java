/*
 * Immutable seek event. It carries absolute and relative times, the previous seek time, a
 * PlaybackReason, a delay and two playback flags. Every shorter constructor ends in the
 * seven-argument one. The gaps are filled with -1 for absent times, 0 for the delay and false for
 * both flags.
 */
package app.feed;

/**
 * 绝对时间 seek 事件。
 *
 * 记录绝对/相对时间、上一次 seek 位置、延迟与播放状态。
 */
public final class SeekEvent extends
    BaseEvent {

  /** seek 后绝对播放时间。 */
  public final int absoluteTime;

  /** seek 后相对播放时间。 */
  public final int relativeTime;

  /** 用户请求的 seek 类型。 */
  public final PlaybackReason seekTarget;

  /** 上一次 seek 位置。 */
  public final int previousSeekTime;

  /** 延迟时长。 */
  public final long delayMs;

  /** 标记 seek 前是否处于播放。 */
  public final boolean wasPlaying;

  /** 标记 seek 后是否需要播放。 */
  public final boolean shouldPlay;

  public SeekEvent(int absoluteTime,
      int relativeTime, int previousSeekTime,
      PlaybackReason seekTarget,
      long delayMs) {
    this(absoluteTime, relativeTime,
        previousSeekTime, seekTarget, delayMs,
        false, false);
  }

  public SeekEvent(int absoluteTime,
      int relativeTime, int previousSeekTime,
      PlaybackReason seekTarget,
      long delayMs, boolean wasPlaying,
      boolean shouldPlay) {
    this.absoluteTime = absoluteTime;
    this.relativeTime = relativeTime;
    this.seekTarget = seekTarget;
    this.previousSeekTime = previousSeekTime;
    this.delayMs = delayMs;
    this.wasPlaying = wasPlaying;
    this.shouldPlay = shouldPlay;
  }

  public SeekEvent(int absoluteTime,
      int relativeTime,
      PlaybackReason seekTarget) {
    // SeekEvent(5000, 2000, r) stores absolute 5000, relative 2000, previous -1, reason r, delay 0
    // and both flags false.
    this(absoluteTime, relativeTime, -1,
        seekTarget, 0L, false, false);
  }

  public SeekEvent(int absoluteTime,
      PlaybackReason seekTarget) {
    // This form chains through the three-argument one, so relativeTime and previousSeekTime both
    // end up as -1.
    this(absoluteTime, -1, seekTarget);
  }

  /** 输出 seek 事件关键字段。 */
  public final String toString() {
    // The array has eight slots to match the eight format specifiers. The int and long fields are
    // boxed for %d, and both flags go in as strings.
    Object[] args = new Object[8];

    args[0] = super.toString();
    args[1] = this.seekTarget;
    args[2] = this.absoluteTime;
    args[3] = this.relativeTime;
    args[4] = this.previousSeekTime;
    args[5] = this.delayMs;
    args[6] = this.wasPlaying ? "true"
        : "false";
    args[7] = this.shouldPlay ? "true"
        : "false";
    return String.format(
        "%s: %s, absoluteTime: %d, relativeTime: %d, previousSeekTime: %d, delayMs: %d, wasPlaying %s, shouldPlay %s",
        args);
  }
}
