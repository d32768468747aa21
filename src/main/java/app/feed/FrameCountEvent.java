/*
 * Event with a mutable, nullable Integer count of rendered frames.
 */
package app.feed;

/** 帧计数事件。 */
public final class FrameCountEvent extends
    BaseEvent {

  /** 已渲染帧计数。 */
  public Integer frameCount;

  public FrameCountEvent(Integer frameCount) {
    this.frameCount = frameCount;
  }
}
