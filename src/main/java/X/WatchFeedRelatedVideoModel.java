package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The related-video feed of a watched video (WatchFeedRelatedVideoQuery), read by field key.
 */
public final class WatchFeedRelatedVideoModel extends BaseModelWithTree {

  public WatchFeedRelatedVideoModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
