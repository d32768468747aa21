/*
 * Event that holds a raw List of tracks. The constructor stores the caller's reference as given.
 */
package app.feed;

import java.util.List;

/** 轨道列表事件。 */
public final class TrackListEvent extends
    BaseEvent {

  /** 当前轨道列表。 */
  public final List tracks;

  /** 初始化轨道列表事件。 */
  public TrackListEvent(List tracks) {
    this.tracks = tracks;
  }
}
