package app.feed;

import java.util.List;

/**
 * Receives feed rows either singly with a marker or as a list.
 */
public interface FeedRowsListener {
  void onFeedRow(FeedRow feedRow, EffectFilterMarker marker);
  void onFeedRows(List rows);
}
