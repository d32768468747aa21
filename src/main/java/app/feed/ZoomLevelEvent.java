package app.feed;

/** 缩放级别变更事件。 */
public final class ZoomLevelEvent extends
    BaseEvent {

  /** 目标缩放级别。 */
  public final Integer value;

  /** 初始化缩放级别事件。 */
  public ZoomLevelEvent(Integer value) {
    // value is boxed, so it may be null; unboxing a null throws.
    this.value = value;
  }
}
