/*
 * Event that reports the current muted state as one final boolean.
 */
package app.feed;

/** 静音状态事件。 */
public final class MutedEvent extends
    BaseEvent {

  /** 当前静音状态。 */
  public final boolean muted;

  /** 初始化静音状态事件。 */
  public MutedEvent(boolean muted) {
    this.muted = muted;
  }
}
