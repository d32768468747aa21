package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The translation of a story's text; its fields are read through the tree by key.
 */
public class GraphQLTranslation extends BaseModelWithTree {
  public static final int TYPE_TAG = 1842382964;

  public GraphQLTranslation(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
