/*
 * Event that carries a boxed Integer badge count, so the value may be null.
 */
package app.feed;

/** 角标数变更事件。 */
public final class BadgeCountEvent extends BaseEvent {

  /** 角标数。 */
  public final Integer value;

  public BadgeCountEvent(Integer value) {
    this.value = value;
  }
}
