/*
 * Event whose toString returns exactly the base event's string, unchanged.
 */
package app.feed;

/** 调试事件。 */
public final class DebugEvent extends
    BaseEvent {

  /** 输出调试事件名称。 */
  public final String toString() {
    return String.format("%s",
        super.toString());
  }
}
