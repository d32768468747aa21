/*
 * Event that pairs a nullable Integer latency with a reason string. The constructor takes the
 * latency first and the reason second.
 */
package app.feed;

/** 延迟事件，携带延迟值与原因文本。 */
public final class LatencyEvent extends
    BaseEvent {

  /** 原因文本。 */
  public final String reason;

  /** 延迟值。 */
  public final Integer latencyMs;

  public LatencyEvent(Integer latencyMs,
      String reason) {
    this.latencyMs = latencyMs;
    this.reason = reason;
  }
}
