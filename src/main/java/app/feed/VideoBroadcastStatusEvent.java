/*
 * Event that carries three frame integers and a broadcast status. The status is parsed from a
 * string at construction, and a boolean is derived from it.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/**
 * 视频广播状态事件。
 *
 * 携带三个整数值与广播状态。
 */
public final class VideoBroadcastStatusEvent extends BaseEvent {

  /** 广播原始状态枚举。 */
  public final GraphQLVideoBroadcastStatus broadcastStatus;

  /** 视频帧宽度。 */
  public final int frameWidth;

  /** 视频帧高度。 */
  public final int frameHeight;

  /** 帧旋转角度。 */
  public final int frameRotation;

  /** 广播状态是否不是 VOD_READY。 */
  public final boolean isNotVodReady;

  public VideoBroadcastStatusEvent(int frameWidth,
      int frameHeight, int frameRotation,
      String broadcastStatus) {
    this.frameWidth = frameWidth;
    this.frameHeight = frameHeight;
    this.frameRotation = frameRotation;
    // The status string becomes the GraphQL enum here, before the flag below reads it.
    // isNotVodReady is true for every parsed status other than VOD_READY. The parameter order is
    // width, height, rotation, then status.
    this.broadcastStatus = GraphQLVideoBroadcastStatus.fromString(broadcastStatus);
    this.isNotVodReady = this.broadcastStatus != GraphQLVideoBroadcastStatus.VOD_READY;
  }
}
