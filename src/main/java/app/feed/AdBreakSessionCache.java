package app.feed;

import java.util.concurrent.ConcurrentHashMap;

/** The ad-break state of each host video that has an ad break (binding 16852), by video id. */
public final class AdBreakSessionCache {
  public final ConcurrentHashMap<String, AdStateMachine> sessionsByVideoId = new ConcurrentHashMap<>();
}
