/*
 * Event that carries one final boolean saying whether looping is on.
 */
package app.feed;

/** 循环设置事件。 */
public final class LoopEvent extends
    BaseEvent {

  /** 是否开启循环播放。 */
  public final boolean looping;

  public LoopEvent(boolean looping) {
    this.looping = looping;
  }
}
