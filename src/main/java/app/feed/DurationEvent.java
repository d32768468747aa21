/*
 * Event that carries a duration as a boxed Integer, so null is a possible value.
 */
package app.feed;

/** 视频时长更新事件。 */
public final class DurationEvent extends BaseEvent {

  /** 视频时长。 */
  public final Integer durationMs;

  /** 初始化时长事件。 */
  public DurationEvent(Integer durationMs) {
    this.durationMs = durationMs;
  }
}
