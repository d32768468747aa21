package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The viewer's in-stream video ad demo (InstreamVideoAdsDemoQuery, root "viewer"), read by field key.
 */
public final class InstreamVideoAdsDemoModel extends BaseModelWithTree {

  public InstreamVideoAdsDemoModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
