/*
 * Immutable event that holds an int bitrate and a flag saying whether adaptive quality is wanted.
 */
package app.feed;

/** 清晰度偏好变更事件。 */
public final class QualityEvent extends
    BaseEvent {

  /** 目标清晰度码率。 */
  public final int bitrate;

  /** 标记是否使用自适应码率。 */
  public final boolean isAdaptive;

  public QualityEvent(int bitrate,
      boolean isAdaptive) {
    this.bitrate = bitrate;
    this.isAdaptive = isAdaptive;
  }
}
