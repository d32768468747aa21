/*
 * Supplies defaults for video home items. The stable id is computed from hashCode on first
 * request, cached, and also returned as the key. The item type is STORY, the badge comes from a
 * field, and the enabled state follows isClickable, which subclasses may override.
 */
package com.facebook.video.videohome.model.wrappers;

import feed.ItemType;

import com.facebook.graphql.model.BaseFeedUnit;
import com.facebook.video.videohome.model.VideoHomeItem;

/**
 * Base implementation of {@link VideoHomeItem}.
 *
 * <p>By default, the {@link #getStableId()} is derived from {@link #hashCode()}.</p>
 */
public abstract class BaseVideoHomeItem extends BaseFeedUnit implements VideoHomeItem {

  public String cacheId;
  public boolean badged;
  public String stableId;

  @Override
  public String getStableId() {
    // Once cached, the id no longer tracks hashCode; assigning stableId before the first call
    // replaces the derived value.
    if (stableId == null) {
      stableId = String.valueOf(hashCode());
    }
    return stableId;
  }

  @Override
  public ItemType getItemType() {
    return ItemType.STORY;
  }

  @Override
  public boolean isBadged() {
    return badged;
  }

  @Override
  public final boolean isEnabled() {
    return isClickable();
  }

  @Override
  public String getKey() {
    return getStableId();
  }

  public boolean isClickable() {
    return true;
  }
}
