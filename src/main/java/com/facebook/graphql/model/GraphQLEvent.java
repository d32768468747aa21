package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * An event a page or actor hosts; its fields are read through the tree by key.
 */
public class GraphQLEvent extends BaseModelWithTree {
  public static final int TYPE_TAG = -1527972752;

  public GraphQLEvent(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
