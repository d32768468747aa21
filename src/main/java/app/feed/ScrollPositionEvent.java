/*
 * Event that carries a list scroll position as a nullable Integer, fixed at construction.
 */
package app.feed;

/** 滚动位置事件。 */
public final class ScrollPositionEvent extends
    BaseEvent {

  /** 当前列表滚动位置。 */
  public final Integer scrollPosition;

  /** 初始化滚动位置事件。 */
  public ScrollPositionEvent(
      Integer scrollPosition) {
    this.scrollPosition = scrollPosition;
  }
}
