package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The inline activities (feeling, travelling...) of a story, read through the tree by key.
 */
public class GraphQLInlineActivitiesConnection extends BaseModelWithTree {
  public static final int TYPE_TAG = 1292144731;

  public GraphQLInlineActivitiesConnection(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
