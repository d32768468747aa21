/*
 * Event that holds new title text in a public field that receivers may reassign.
 */
package app.feed;

/** 标题文本变更事件。 */
public final class TitleEvent extends BaseEvent {

  /** 新的标题文本。 */
  public String title;

  /** 初始化标题事件。 */
  public TitleEvent(String title) {
    this.title = title;
  }
}
