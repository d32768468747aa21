/*
 * General event that holds one boolean enabled value, set once in the constructor.
 */
package app.feed;

// 通用布尔事件。
public final class BooleanEvent2 extends BaseEvent {

  /** 当前事件携带的布尔状态。 */
  public final boolean enabled;

  public BooleanEvent2(boolean enabled) {
    this.enabled = enabled;
  }
}
