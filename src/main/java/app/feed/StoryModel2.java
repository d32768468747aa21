package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A story-like node (story, user, card) read by field key.
 */
public class StoryModel2 extends BaseModelWithTree {

  public StoryModel2(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }
}
