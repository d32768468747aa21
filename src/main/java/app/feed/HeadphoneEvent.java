/*
 * Event that carries the target headphone mode as a nullable boxed Integer.
 */
package app.feed;

/** 耳机模式变更事件。 */
public final class HeadphoneEvent extends
    BaseEvent {

  /** 目标耳机模式。 */
  public final Integer value;

  /** 初始化耳机事件。 */
  public HeadphoneEvent(Integer value) {
    this.value = value;
  }
}
