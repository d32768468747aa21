/*
 * Event that holds label text in a public non-final field that receivers may reassign.
 */
package app.feed;

/** 文本标签变更事件。 */
public final class LabelEvent extends BaseEvent {

  /** 新的标签文本。 */
  public String label;

  /** 初始化标签事件。 */
  public LabelEvent(String label) {
    this.label = label;
  }
}
