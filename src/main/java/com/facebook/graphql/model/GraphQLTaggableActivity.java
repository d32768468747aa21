package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * An activity a story can be tagged with; its fields are read through the tree by key.
 */
public class GraphQLTaggableActivity extends BaseModelWithTree {
  public static final int TYPE_TAG = 1852726808;

  public GraphQLTaggableActivity(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
