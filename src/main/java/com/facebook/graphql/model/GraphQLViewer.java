package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The signed-in viewer root.
 */
public class GraphQLViewer extends BaseModelWithTree {
  public static final int TYPE_TAG = -82459329;

  public GraphQLViewer(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
