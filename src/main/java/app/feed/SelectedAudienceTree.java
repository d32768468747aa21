package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The audience a viewer selected for a post, read by field key.
 */
public class SelectedAudienceTree extends BaseModelWithTree {

  public SelectedAudienceTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
