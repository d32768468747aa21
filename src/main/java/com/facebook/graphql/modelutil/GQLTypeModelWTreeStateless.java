package com.facebook.graphql.modelutil;

/** An image model of the creative pages-you-may-like unit's item, read by field slot. */
public class GQLTypeModelWTreeStateless extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeStateless(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
