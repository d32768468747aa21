package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A user.
 */
public class GraphQLUser extends BaseModelWithTree {
  public static final int TYPE_TAG = -1885602147;

  public GraphQLUser(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }

  public final String getName() {
    return getStringValue("name".hashCode());
  }
}
