package X;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The manage-friends screen intent (FetchManageFriendsScreenIntentQuery), read by field key.
 */
public final class ManageFriendsScreenIntentModel extends BaseModelWithTree {

  public ManageFriendsScreenIntentModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
