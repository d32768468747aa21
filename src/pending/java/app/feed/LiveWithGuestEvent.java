/*
 * Event that wraps a CommercialBreakEvent fixed at construction. Its text field stays null until
 * something assigns it.
 */
package app.feed;

/** 携带关联事件与文本的事件。 */
public final class LiveWithGuestEvent extends
    BaseEvent {

  /** 关联的事件。 */
  public final CommercialBreakEvent subtitleTrack;

  /** 附带文本，构造后设置。 */
  public String subtitleText;

  /** 初始化事件并绑定关联事件。 */
  public LiveWithGuestEvent(
      CommercialBreakEvent subtitleTrack) {
    this.subtitleTrack = subtitleTrack;
  }
}
