/*
 * Event that carries one boolean autoplay flag, fixed at construction.
 */
package app.feed;

/** 自动播放开关事件。 */
public final class AutoplayEvent2 extends
    BaseEvent {

  /** 标记是否启用自动播放。 */
  public final boolean autoplay;

  public AutoplayEvent2(boolean autoplay) {
    this.autoplay = autoplay;
  }
}
