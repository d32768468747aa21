/*
 * Event that carries the wanted on or off state for subtitles.
 */
package app.feed;

/** 字幕开关事件。 */
public final class SubtitlesToggleEvent extends
    BaseEvent {

  /** 字幕开关目标状态。 */
  public final boolean subtitlesOn;

  /** 初始化字幕开关事件。 */
  public SubtitlesToggleEvent(
      boolean subtitlesOn) {
    this.subtitlesOn = subtitlesOn;
  }

  /** 输出字幕开关状态文本。 */
  public final String toString() {
    // %s on a boolean prints true or false, as in "Base: isSubtitlesOn: true".
    return String.format(
        "%s: isSubtitlesOn: %s",
        super.toString(),
        this.subtitlesOn);
  }
}
