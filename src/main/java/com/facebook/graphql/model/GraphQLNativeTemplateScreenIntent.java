package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A screen a native template opens; its fields are read through the tree by key.
 */
public class GraphQLNativeTemplateScreenIntent extends BaseModelWithTree {
  public static final int TYPE_TAG = -1813737181;

  public GraphQLNativeTemplateScreenIntent(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
