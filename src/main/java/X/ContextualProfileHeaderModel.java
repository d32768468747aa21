package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A contextual profile header node (ContextualProfileHeaderUnitQuery, root "nodes"), read by field key.
 */
public final class ContextualProfileHeaderModel extends BaseModelWithTree {

  public ContextualProfileHeaderModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
