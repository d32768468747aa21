/*
 * Event that carries one primitive long timestamp, fixed when the event is built.
 */
package app.feed;

/** 时间戳事件。 */
public final class TimestampEvent extends
    BaseEvent {

  /** 时间戳。 */
  public final long timestampMs;

  /** 初始化时间戳事件。 */
  public TimestampEvent(long timestampMs) {
    this.timestampMs = timestampMs;
  }
}
