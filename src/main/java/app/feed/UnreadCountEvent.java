/*
 * Event that carries a new unread count as a nullable boxed Integer.
 */
package app.feed;

/** 未读数更新事件。 */
public final class UnreadCountEvent extends BaseEvent {

  /** 新的未读数量。 */
  public final Integer value;

  /** 初始化未读数事件。 */
  public UnreadCountEvent(Integer value) {
    this.value = value;
  }
}
