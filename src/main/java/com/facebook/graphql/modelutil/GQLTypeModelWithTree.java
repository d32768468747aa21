package com.facebook.graphql.modelutil;

/**
 * A typed sub-tree of a story (its primary, feedback, actor, media... trees), read by field key.
 */
public class GQLTypeModelWithTree extends BaseModelWithTree {

  public GQLTypeModelWithTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
