package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The photo album a story belongs to; its fields are read through the tree by key.
 */
public class GraphQLAlbum extends BaseModelWithTree {
  public static final int TYPE_TAG = -990365378;

  public GraphQLAlbum(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
