/*
 * Event that carries one minimum aspect ratio as a double, fixed at construction and shown by
 * toString.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

// 宽高比事件。
// 携带最小宽高比。
public final class AspectRatioEvent extends
    BaseEvent {

  /** 当前事件关联的最小宽高比。 */
  public final double minAspectRatio;

  public AspectRatioEvent(
      double minAspectRatio) {
    this.minAspectRatio = minAspectRatio;
  }

  public final String toString() {
    // %f prints six decimals, so a ratio of 1.5 appears as minAspectRatio=1.500000.
    return StringFormatUtil.formatStrLocaleSafe(
        "%s: minAspectRatio=%f",
        super.toString(),
        this.minAspectRatio);
  }
}
