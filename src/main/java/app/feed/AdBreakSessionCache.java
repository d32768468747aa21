package app.feed;

import java.util.concurrent.ConcurrentHashMap;

/** The ad-break state of each host video that has an ad break (binding 16852), by video id. */
public final class AdBreakSessionCache {
  public final ConcurrentHashMap<String, AdStateMachine> sessionsByVideoId = new ConcurrentHashMap<>();
  /** The ids of the ads that are playing now. */
  public final java.util.Set<String> activeAds = ConcurrentHashMap.newKeySet();

  /** The ad-break state of the video, null when it has no ad break. */
  public AdStateMachine getAdState(String videoId) {
    return videoId == null ? null : sessionsByVideoId.get(videoId);
  }
}
