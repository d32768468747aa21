package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * One labelled property of a story attachment; its fields are read through the tree by key.
 */
public class GraphQLAttachmentProperty extends BaseModelWithTree {
  public static final int TYPE_TAG = 419573620;

  public GraphQLAttachmentProperty(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
