package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Feedback suggestions shown under a post; their fields are read through the tree by key.
 */
public class GraphQLSuggestedFeedback extends BaseModelWithTree {
  public static final int TYPE_TAG = -1886568056;

  public GraphQLSuggestedFeedback(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
