/*
 * Event that pairs a stage description string with a PlaybackState error code, both fixed at
 * construction.
 */
package app.feed;

/**
 * 黑屏错误事件。
 *
 * 携带错误阶段和错误码。
 */
public final class BlackscreenEvent extends
    BaseEvent {

  /** 黑屏发生阶段描述。 */
  public final String errorStage;

  /** 黑屏对应错误码。 */
  public final PlaybackState errorCode;

  /** 初始化黑屏事件。 */
  public BlackscreenEvent(String errorStage,
      PlaybackState errorCode) {
    this.errorStage = errorStage;
    this.errorCode = errorCode;
  }

  /** 输出黑屏阶段与错误码。 */
  public final String toString() {
    // With %s, a null stage or code prints as the text null rather than throwing.
    return String.format(
        "%s: errorStage - %s, errorCode - %s",
        super.toString(),
        this.errorStage,
        this.errorCode);
  }
}
