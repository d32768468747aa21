/*
 * Event that carries a nullable Integer volume and whether the user caused the change.
 */
package app.feed;

/** 音量变更事件。 */
public final class VolumeChangeEvent extends
    BaseEvent {

  /** 新的音量值。 */
  public final Integer volume;

  /** 标记该音量变更是否由用户触发。 */
  public final boolean fromUser;

  /** 初始化非用户触发的音量事件。 */
  public VolumeChangeEvent(Integer volume) {
    // The one-argument form delegates with fromUser set to false.
    this(volume, false);
  }

  /** 初始化音量事件并指定触发来源。 */
  public VolumeChangeEvent(Integer volume,
      boolean fromUser) {
    this.volume = volume;
    this.fromUser = fromUser;
  }
}
