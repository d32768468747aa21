/*
 * Mutable event that pairs a text label with an int progress value. Both fields can be reassigned.
 */
package app.feed;

/** 文本与进度事件。 */
public final class ProgressEvent2 extends
    BaseEvent {

  /** 文本内容。 */
  public String label;

  /** 进度值。 */
  public int progress;

  /** 初始化事件。 */
  public ProgressEvent2(String label,
      int progress) {
    this.label = label;
    this.progress = progress;
  }
}
