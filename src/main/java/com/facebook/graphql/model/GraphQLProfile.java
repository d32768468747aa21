package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A profile (user, page or group) a story or feedback points at; its fields are read through the tree by key.
 */
public class GraphQLProfile extends BaseModelWithTree {
  public static final int TYPE_TAG = -857105319;

  public GraphQLProfile(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
