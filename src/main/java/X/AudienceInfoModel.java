package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The viewer's audience info (FetchAudienceInfo, root "viewer"), read by field key.
 */
public final class AudienceInfoModel extends BaseModelWithTree {

  public AudienceInfoModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
