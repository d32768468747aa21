package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Photo metadata nodes (FetchPhotosMetadataQuery, root "nodes"), read by field key.
 */
public final class PhotosMetadataModel extends BaseModelWithTree {

  public PhotosMetadataModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
