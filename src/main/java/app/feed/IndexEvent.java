/*
 * Event that carries one primitive int list index, so the index can never be null.
 */
package app.feed;

/** 列表索引定位事件。 */
public final class IndexEvent extends BaseEvent {

  /** 目标索引。 */
  public final int index;

  /** 初始化索引事件。 */
  public IndexEvent(int index) {
    this.index = index;
  }
}
