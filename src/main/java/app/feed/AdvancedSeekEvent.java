/*
 * Event that carries one int target time for an advanced seek. Its toString adds that time after
 * the base event's own text.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

/** 预测时间 seek 事件。 */
public final class AdvancedSeekEvent extends
    BaseEvent {

  /** 预测目标时间。 */
  public final int advancedSeekTime;

  /** 初始化预测 seek 事件。 */
  public AdvancedSeekEvent(
      int advancedSeekTime) {
    this.advancedSeekTime = advancedSeekTime;
  }

  /** 输出预测时间字段。 */
  public final String toString() {
    // Builds text such as "Base: advancedSeekTime: 1500" by putting the int into the %d slot.
    return StringFormatUtil.formatStrLocaleSafe(
        "%s: advancedSeekTime: %d",
        super.toString(),
        this.advancedSeekTime);
  }
}
