/*
 * Adds an update timestamp to the base item: updateTimestamp stores the realtime-since-boot clock
 * reading in a volatile field, so reads on other threads see the latest write.
 */
package com.facebook.video.videohome.model.wrappers;

import feed.Updatable;

import com.facebook.mediastreaming.common.RealtimeSinceBootClock;

/**
 * Base implementation of a mutable {@link com.facebook.video.videohome.model.VideoHomeItem}.
 */
public abstract class BaseMutableVideoHomeItem extends BaseVideoHomeItem implements Updatable {

  public volatile long lastUpdatedTime;

  @Override
  public final void updateTimestamp() {
    lastUpdatedTime = RealtimeSinceBootClock.INSTANCE.now();
  }
}
