package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Media nodes fetched by id (MediaFetchByIds, root "nodes"), read by field key.
 */
public final class MediaFetchByIdsModel extends BaseModelWithTree {

  public MediaFetchByIdsModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
