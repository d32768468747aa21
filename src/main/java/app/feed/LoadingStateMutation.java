package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A section-bucket node in its loading state, read by field key.
 */
public class LoadingStateMutation extends BaseModelWithTree {

  public LoadingStateMutation(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public static final int TYPE_TAG = "StoryBucket".hashCode();

  /** A builder of the bucket's local loading state (its id and local_is_loading_viewer flag). */
  public static com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000 newBuilder() {
    return new com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000("StoryBucket", LoadingStateMutation.class, TYPE_TAG);
  }
}
