/*
 * Event that carries a visibility flag and a delay. Every constructor leaves the delay at 0 except
 * the one that takes an explicit int delay.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

/** 可见性事件，携带可见标记与延迟值。 */
public final class ChromeVisibleEvent extends
    BaseEvent {

  /** 标记 UI 组件是否可见。 */
  public final boolean visible;

  /** 可见性切换延迟。 */
  public final int delayMs;

  public ChromeVisibleEvent(boolean visible) {
    this.visible = visible;
    this.delayMs = 0;
  }

  public ChromeVisibleEvent(boolean visible,
      boolean immediate) {
    this(visible, 0);
  }

  public ChromeVisibleEvent(boolean visible,
      int delayMs) {
    this.visible = visible;
    this.delayMs = delayMs;
  }

  public final String toString() {
    // Only the visible flag is printed, as in "Base: true". delayMs never appears in the string.
    return StringFormatUtil.formatStrLocaleSafe(
        "%s: %s",
        super.toString(),
        Boolean.valueOf(this.visible));
  }
}
