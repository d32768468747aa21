package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The viewer's in-stream video ad injection tool (InstreamVideoAdsInjectionToolQuery, root "viewer"), read by field key.
 */
public final class InstreamVideoAdsInjectionToolModel extends BaseModelWithTree {

  public InstreamVideoAdsInjectionToolModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
