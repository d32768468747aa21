package com.facebook.graphql.modelutil;

/** A collection story of a feed unit, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShapeStoryUnit extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShapeStoryUnit(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The collection's story (field "story"). */
  public final com.facebook.graphql.model.GraphQLStory getStory() {
    return getTreeValue("story".hashCode(), com.facebook.graphql.model.GraphQLStory.class);
  }
}
