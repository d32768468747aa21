/*
 * Event that carries a loop repetition count as a primitive int.
 */
package app.feed;

/** 循环次数事件。 */
public final class RepeatCountEvent extends
    BaseEvent {

  /** 当前循环次数。 */
  public final int count;

  /** 初始化循环次数事件。 */
  public RepeatCountEvent(int count) {
    this.count = count;
  }
}
