package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/** A feed unit that groups several stories. */
public final class GraphQLStorySet extends BaseModelWithTree implements FeedUnit {
  public GraphQLStorySet(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
