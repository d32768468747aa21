package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * How a story attachment is shown (one style entry of its style list); its fields are read through the tree by key.
 */
public class GraphQLStoryAttachmentStyleInfo extends BaseModelWithTree {
  public static final int TYPE_TAG = -1028775367;

  public GraphQLStoryAttachmentStyleInfo(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
