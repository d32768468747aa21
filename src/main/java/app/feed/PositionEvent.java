/*
 * Event that carries a position as a boxed Integer, which may be null.
 */
package app.feed;

/** 位置更新事件。 */
public final class PositionEvent extends
    BaseEvent {

  /** 当前位置值。 */
  public final Integer position;

  /** 初始化位置事件。 */
  public PositionEvent(Integer position) {
    this.position = position;
  }
}
