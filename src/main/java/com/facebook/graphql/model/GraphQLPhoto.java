package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A photo (an album's cover, a node's photo); its fields are read through the tree by key.
 */
public class GraphQLPhoto extends BaseModelWithTree {
  public static final int TYPE_TAG = -1069722697;

  public GraphQLPhoto(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
