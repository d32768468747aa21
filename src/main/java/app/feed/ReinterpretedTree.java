package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A node seen as the manage-friends screen intent (type tag -1018368739), read by field key.
 */
public class ReinterpretedTree extends BaseModelWithTree {

  public ReinterpretedTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
