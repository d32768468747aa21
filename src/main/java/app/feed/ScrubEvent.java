/*
 * Event whose mutable boolean says whether the seek bar is being dragged.
 */
package app.feed;

/** 进度条拖动状态事件。 */
public final class ScrubEvent extends
    BaseEvent {

  /** 标记是否进入拖动状态。 */
  public boolean scrubbing;

  public ScrubEvent(boolean scrubbing) {
    this.scrubbing = scrubbing;
  }
}
