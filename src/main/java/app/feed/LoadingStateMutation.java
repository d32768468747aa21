package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A section-bucket node in its loading state, read by field key.
 */
public class LoadingStateMutation extends BaseModelWithTree {

  public LoadingStateMutation(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
