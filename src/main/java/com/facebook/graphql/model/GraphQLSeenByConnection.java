package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Who has seen a post: the connection's count and nodes, read through the tree by key.
 */
public class GraphQLSeenByConnection extends BaseModelWithTree {
  public static final int TYPE_TAG = 134427629;

  public GraphQLSeenByConnection(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
