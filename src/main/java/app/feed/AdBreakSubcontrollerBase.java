/*
 * Holds everything the ad-break helpers share, fixed at construction: the Android context,
 * playback info, player params, the ad-break state machine, the break type and channel info.
 * Helpers reach it through their adBreakContext field.
 */
package app.feed;

import android.content.Context;

public abstract class AdBreakSubcontrollerBase {

  public final Context context;

  public final PlaybackInfo playbackInfo;

  public final RichVideoPlayerParams feedModel;

  public final AdBreakStateMachine adBreakStateMachine;

  public final AdBreakType adBreakType;

  /**
   * May be null; WasLiveAdBreakRunnable checks it before dispatching on its event bus.
   */
  public final ChannelInfo channelInfo;

  public AdBreakSubcontrollerBase(
      Context context,
      PlaybackInfo playbackInfo,
      RichVideoPlayerParams feedModel,
      AdBreakStateMachine adBreakStateMachine,
      AdBreakType adBreakType,
      ChannelInfo channelInfo) {
    this.context = context;
    this.playbackInfo = playbackInfo;
    this.feedModel = feedModel;
    this.adBreakStateMachine = adBreakStateMachine;
    this.adBreakType = adBreakType;
    this.channelInfo = channelInfo;
  }
}
