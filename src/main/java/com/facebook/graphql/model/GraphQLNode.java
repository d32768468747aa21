package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Any node fetched by id.
 */
public class GraphQLNode extends BaseModelWithTree {
  public static final int TYPE_TAG = 1815767364;

  public GraphQLNode(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }
}
