package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * An in-stream ad break of a video (its start time, length and ads), read by field key.
 */
public class GraphQLInstreamVideoAdBreak extends BaseModelWithTree {

  public GraphQLInstreamVideoAdBreak(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
