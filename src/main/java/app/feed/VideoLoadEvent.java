/*
 * Event that bundles a PlaybackReason, a VideoResolution and a URI string. The two objects are
 * final, but uri can be reassigned later.
 */
package app.feed;

/** 视频加载事件。 */
public final class VideoLoadEvent extends
    BaseEvent {

  /** 视频来源策略。 */
  public final PlaybackReason videoSource;

  /** 视频分辨率信息。 */
  public final VideoResolution sourceInfo;

  /** 播放 URI。 */
  public String uri;

  /** 初始化加载事件。 */
  public VideoLoadEvent(
      PlaybackReason videoSource,
      VideoResolution sourceInfo,
      String uri) {
    this.videoSource = videoSource;
    this.sourceInfo = sourceInfo;
    this.uri = uri;
  }
}
