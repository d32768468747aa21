package app.feed;

import com.google.common.collect.ImmutableList;

/** Notified when the up-next list changes. */
public interface UpNextListListener {
  /**
   * Receives the whole current list on every change, not a difference.
   */
  void onItemsChanged(ImmutableList<StickerStoryKey> fetched);
}
